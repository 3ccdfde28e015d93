package buro.remote;

import fu.b0_2;

import java.io.File;

import ut.p_2;

import tt.e_2;

/**
 * Coroutine body that removes a named folder inside the files directory.
 */
@pt.e_2(c = "data.buro.android.sources.impl.LocalFileDataSource$deleteInternalFolder$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteInternalFolderAction extends pt.i_2 implements p_2 {
    public final LocalFileDataSource dataSource;
    public final String folderName;

    public DeleteInternalFolderAction(LocalFileDataSource localFileDataSource, String str, nt.d_2<? super DeleteInternalFolderAction> continuation) {
        super(2, (nt.d_2) continuation);
        this.dataSource = localFileDataSource;
        this.folderName = str;
    }

    @Override
    public final nt.d_2<jt.l_2> create(Object obj, nt.d_2<?> continuation) {
        return (nt.d_2<jt.l_2>) (nt.d_2) new DeleteInternalFolderAction(this.dataSource, this.folderName, (nt.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteInternalFolderAction) (Object) create((b0_2) obj, (nt.d_2) continuation)).invokeSuspend(jt.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.I(obj);
        // The folder name is resolved against the files directory, so only paths beneath it are
        // targeted.
        File folder = LocalFileDataSource.fileInFilesDir(this.dataSource, this.folderName);
        // The helper's result is returned as the coroutine value.
        return e_2.C(folder);
    }
}
