/*
 * Coroutine body that removes the single file captured at construction, if it exists, and then
 * completes with Unit. create makes a new instance holding the same file for a new continuation,
 * and invoke runs it immediately.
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

@DebugMetadata(c = "data.buro.android.sources.impl.LocalFileDataSource$deleteFile$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteFileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final File file;

    public DeleteFileAction(File file, Continuation<? super DeleteFileAction> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFileAction(this.file, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((DeleteFileAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File target = this.file;
        // A file that is already gone is skipped. The boolean from delete is not passed on, so
        // callers get Unit whether or not removal took place.
        if (target.exists()) {
            target.delete();
        }
        return Unit.INSTANCE;
    }
}
