package buro.remote;

import fu.b0_2;

import java.io.File;

import ut.p_2;

/**
 * Coroutine body for creating a PDF output file, mirroring the camera variant.
 */
@pt.e_2(c = "data.buro.android.sources.impl.LocalFileDataSource$createPdfFile$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class CreatePdfFileAction extends pt.i_2 implements p_2 {
    public final LocalFileDataSource dataSource;
    public final String name;

    public CreatePdfFileAction(LocalFileDataSource localFileDataSource, String str, nt.d_2<? super CreatePdfFileAction> continuation) {
        super(2, (nt.d_2) continuation);
        this.dataSource = localFileDataSource;
        this.name = str;
    }

    @Override
    public final nt.d_2<jt.l_2> create(Object obj, nt.d_2<?> continuation) {
        return (nt.d_2<jt.l_2>) (nt.d_2) new CreatePdfFileAction(this.dataSource, this.name, (nt.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreatePdfFileAction) (Object) create((b0_2) obj, (nt.d_2) continuation)).invokeSuspend(jt.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.I(obj);
        // Same naming rule as camera files, only with the ".pdf" suffix.
        File pdfFile = LocalFileDataSource.FileNames.timestampedFile(LocalFileDataSource.fileInFilesDir(this.dataSource, this.name), ".pdf");
        return pdfFile;
    }
}
