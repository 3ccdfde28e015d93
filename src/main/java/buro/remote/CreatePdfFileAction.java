/*
 * Coroutine body that produces a File for a PDF. It looks up the named folder through
 * LocalFileDataSource.fileInFilesDir and passes it to FileNames.timestampedFile with the extension
 * "pdf". create builds a new instance carrying the same data source and name for the given
 * continuation. invoke immediately calls invokeSuspend on that instance.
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

@DebugMetadata(c = "data.buro.android.sources.impl.LocalFileDataSource$createPdfFile$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class CreatePdfFileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalFileDataSource dataSource;
    public final String name;

    public CreatePdfFileAction(LocalFileDataSource localFileDataSource, String str, Continuation<? super CreatePdfFileAction> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = localFileDataSource;
        this.name = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreatePdfFileAction(this.dataSource, this.name, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((CreatePdfFileAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the stored failure if the resumed result is one. Otherwise the method continues
        // straight through and returns the File without suspending.
        ResultKt.throwOnFailure(obj);
        File pdfFile = LocalFileDataSource.FileNames.timestampedFile(LocalFileDataSource.fileInFilesDir(this.dataSource, this.name), "pdf");
        return pdfFile;
    }
}
