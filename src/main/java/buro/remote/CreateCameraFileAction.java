package buro.remote;

import fu.b0_2;

import java.io.File;

import ut.p_2;

/**
 * Coroutine body for creating a camera output file under the data source's files directory.
 */
@pt.e_2(c = "data.buro.android.sources.impl.LocalFileDataSource$createCameraFile$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class CreateCameraFileAction extends pt.i_2 implements p_2 {
    public final LocalFileDataSource dataSource;
    public final String name;

    public CreateCameraFileAction(LocalFileDataSource localFileDataSource, String str, nt.d_2<? super CreateCameraFileAction> continuation) {
        super(2, (nt.d_2) continuation);
        this.dataSource = localFileDataSource;
        this.name = str;
    }

    @Override
    public final nt.d_2<jt.l_2> create(Object obj, nt.d_2<?> continuation) {
        return (nt.d_2<jt.l_2>) (nt.d_2) new CreateCameraFileAction(this.dataSource, this.name, (nt.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateCameraFileAction) (Object) create((b0_2) obj, (nt.d_2) continuation)).invokeSuspend(jt.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.I(obj);
        // The name is resolved inside the files directory, then given a timestamped name ending in
        // ".jpg"; the file is returned, not created here.
        File cameraFile = LocalFileDataSource.FileNames.timestampedFile(LocalFileDataSource.fileInFilesDir(this.dataSource, this.name), ".jpg");
        return cameraFile;
    }
}
