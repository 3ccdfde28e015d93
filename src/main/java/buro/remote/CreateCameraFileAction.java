/*
 * Coroutine body that yields a File for a camera image. It resolves a folder by name under the
 * data source's files directory, then asks LocalFileDataSource.FileNames.timestampedFile for a
 * file there with the extension "jpg". create copies the captured data source and name into a
 * fresh instance bound to the new continuation. invoke runs that instance's invokeSuspend at once
 * with Unit.
 */
package buro.remote;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "data.buro.android.sources.impl.LocalFileDataSource$createCameraFile$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class CreateCameraFileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalFileDataSource dataSource;
    public final String name;

    public CreateCameraFileAction(LocalFileDataSource localFileDataSource, String str, Continuation<? super CreateCameraFileAction> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = localFileDataSource;
        this.name = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateCameraFileAction(this.dataSource, this.name, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((CreateCameraFileAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. Otherwise the body runs to its
        // end, because it has no suspension point.
        ResultKt.throwOnFailure(obj);
        File cameraFile = LocalFileDataSource.FileNames.timestampedFile(LocalFileDataSource.fileInFilesDir(this.dataSource, this.name), "jpg");
        return cameraFile;
    }
}
