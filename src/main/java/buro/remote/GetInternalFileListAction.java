package buro.remote;

import fu.b0_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import ut.p_2;

import kt.h_2;

import kt.o_2;

/**
 * Coroutine body listing files in a named internal folder, filtered by extension.
 */
@pt.e_2(c = "data.buro.android.sources.impl.LocalFileDataSource$getInternalFileList$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class GetInternalFileListAction extends pt.i_2 implements p_2 {
    public final LocalFileDataSource dataSource;
    public final String folderName;
    public final List<String> extensions;

    public GetInternalFileListAction(LocalFileDataSource localFileDataSource, String str, List<String> list, nt.d_2<? super GetInternalFileListAction> continuation) {
        super(2, (nt.d_2) continuation);
        this.dataSource = localFileDataSource;
        this.folderName = str;
        this.extensions = list;
    }

    @Override
    public final nt.d_2<jt.l_2> create(Object obj, nt.d_2<?> continuation) {
        return (nt.d_2<jt.l_2>) (nt.d_2) new GetInternalFileListAction(this.dataSource, this.folderName, this.extensions, (nt.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GetInternalFileListAction) (Object) create((b0_2) obj, (nt.d_2) continuation)).invokeSuspend(jt.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.a_2.I(obj);
        File folder = LocalFileDataSource.fileInFilesDir(this.dataSource, this.folderName);
        // listFiles returns null when the folder is missing or unreadable.
        File[] listFiles = folder.listFiles(new ExtensionFileFilter(this.extensions));
        if (listFiles != null) {
            // Sorting is skipped for zero or one entries; longer arrays come back newest first.
            if (listFiles.length > 1) {
                LastModifiedComparator comparator = new LastModifiedComparator<>();
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, comparator);
                }
            }
            return h_2.B(listFiles);
        }
        // A null listing yields an empty list rather than an error.
        return o_2.a;
    }
}
