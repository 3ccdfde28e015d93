package buro.remote;

import fu.b0_2;

import java.io.File;

import ut.p_2;

/**
 * Coroutine body that resolves a named internal folder and returns it.
 */
@pt.e_2(c = "data.buro.android.sources.impl.LocalFileDataSource$optInternalFolder$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class OptInternalFolderAction extends pt.i_2 implements p_2 {
    public final LocalFileDataSource dataSource;
    public final String folderName;

    public OptInternalFolderAction(LocalFileDataSource localFileDataSource, String str, nt.d_2<? super OptInternalFolderAction> continuation) {
        super(2, (nt.d_2) continuation);
        this.dataSource = localFileDataSource;
        this.folderName = str;
    }

    @Override
    public final nt.d_2<jt.l_2> create(Object obj, nt.d_2<?> continuation) {
        return (nt.d_2<jt.l_2>) (nt.d_2) new OptInternalFolderAction(this.dataSource, this.folderName, (nt.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OptInternalFolderAction) (Object) create((b0_2) obj, (nt.d_2) continuation)).invokeSuspend(jt.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.I(obj);
        File dir = LocalFileDataSource.fileInFilesDir(this.dataSource, this.folderName);
        // The helper is applied to the directory before it is returned, so callers receive that
        // same File.
        b9.b_2.C(dir);
        return dir;
    }
}
