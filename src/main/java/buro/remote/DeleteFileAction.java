package buro.remote;

import fu.b0_2;

import java.io.File;

import ut.p_2;

/**
 * Coroutine body that removes a single file if present.
 */
@pt.e_2(c = "data.buro.android.sources.impl.LocalFileDataSource$deleteFile$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteFileAction extends pt.i_2 implements p_2 {
    public final File file;

    public DeleteFileAction(File file, nt.d_2<? super DeleteFileAction> continuation) {
        super(2, (nt.d_2) continuation);
        this.file = file;
    }

    @Override
    public final nt.d_2<jt.l_2> create(Object obj, nt.d_2<?> continuation) {
        return (nt.d_2<jt.l_2>) (nt.d_2) new DeleteFileAction(this.file, (nt.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteFileAction) (Object) create((b0_2) obj, (nt.d_2) continuation)).invokeSuspend(jt.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.I(obj);
        File target = this.file;
        // A missing file is not an error; the result of delete() is ignored, so a failed delete
        // passes silently and Unit is still returned.
        if (target.exists()) {
            target.delete();
        }
        return jt.l_2.a;
    }
}
