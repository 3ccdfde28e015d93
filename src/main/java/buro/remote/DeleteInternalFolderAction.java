/*
 * Coroutine body that deletes a named folder under the data source's files directory, together
 * with everything inside it. It completes with the Boolean from FilesKt.deleteRecursively. create
 * and invoke follow the pattern of the sibling actions: create makes a fresh instance with the
 * same captured fields, and invoke calls invokeSuspend with Unit.
 */
package buro.remote;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlin.io.FilesKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "data.buro.android.sources.impl.LocalFileDataSource$deleteInternalFolder$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteInternalFolderAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalFileDataSource dataSource;
    public final String folderName;

    public DeleteInternalFolderAction(LocalFileDataSource localFileDataSource, String str, Continuation<? super DeleteInternalFolderAction> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = localFileDataSource;
        this.folderName = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteInternalFolderAction(this.dataSource, this.folderName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((DeleteInternalFolderAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File folder = LocalFileDataSource.fileInFilesDir(this.dataSource, this.folderName);
        // deleteRecursively removes children before their parent and keeps going after an entry
        // fails to delete. It returns false if any entry could not be removed.
        return FilesKt.deleteRecursively(folder);
    }
}
