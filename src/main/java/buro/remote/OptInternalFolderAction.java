/*
 * Coroutine body that resolves a named folder under the data source's files directory and passes
 * it to fileutils.DirectoriesKt.ensureDirectory. It then completes with that same File. create
 * copies the data source and folder name into a new instance for a new continuation, and invoke
 * runs invokeSuspend on it at once with Unit.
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

@DebugMetadata(c = "data.buro.android.sources.impl.LocalFileDataSource$optInternalFolder$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class OptInternalFolderAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalFileDataSource dataSource;
    public final String folderName;

    public OptInternalFolderAction(LocalFileDataSource localFileDataSource, String str, Continuation<? super OptInternalFolderAction> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = localFileDataSource;
        this.folderName = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OptInternalFolderAction(this.dataSource, this.folderName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((OptInternalFolderAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File dir = LocalFileDataSource.fileInFilesDir(this.dataSource, this.folderName);
        // This runs before the File is returned, so callers receive the File only after
        // ensureDirectory has finished. An exception thrown there ends the coroutine with that
        // failure instead of a result.
        fileutils.DirectoriesKt.ensureDirectory(dir);
        return dir;
    }
}
