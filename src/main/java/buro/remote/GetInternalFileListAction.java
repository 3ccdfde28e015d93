/*
 * Coroutine body that lists the files in a named folder under the data source's files directory
 * whose extensions pass an ExtensionFileFilter, newest first. The folder name and extension list
 * are captured at construction and copied by create into each new instance. invoke runs
 * invokeSuspend straight away.
 */
package buro.remote;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.collections.ArraysKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "data.buro.android.sources.impl.LocalFileDataSource$getInternalFileList$2", f = "LocalFileDataSource.kt", l = {}, m = "invokeSuspend")
public final class GetInternalFileListAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalFileDataSource dataSource;
    public final String folderName;
    public final List<String> extensions;

    public GetInternalFileListAction(LocalFileDataSource localFileDataSource, String str, List<String> list, Continuation<? super GetInternalFileListAction> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = localFileDataSource;
        this.folderName = str;
        this.extensions = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetInternalFileListAction(this.dataSource, this.folderName, this.extensions, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((GetInternalFileListAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File folder = LocalFileDataSource.fileInFilesDir(this.dataSource, this.folderName);
        // File.listFiles returns null when the path is not a readable directory, such as a folder
        // that was never created. That case yields an empty list instead of an exception.
        File[] listFiles = folder.listFiles(new ExtensionFileFilter(this.extensions));
        if (listFiles != null) {
            // An array of zero or one file is returned unsorted, since its order cannot change.
            // Larger arrays are sorted by LastModifiedComparator, so the most recently modified
            // file comes first. For example, files modified at 300, 100 and 200 come back as 300,
            // 200, 100.
            if (listFiles.length > 1) {
                LastModifiedComparator comparator = new LastModifiedComparator<>();
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, comparator);
                }
            }
            // The filter has already run, so only files with matching extensions reach the sort
            // and the returned list.
            return ArraysKt.toList(listFiles);
        }
        return EmptyList.INSTANCE;
    }
}
