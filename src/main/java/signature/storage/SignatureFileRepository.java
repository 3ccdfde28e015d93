/*
 * Local signature data source that hands both suspend calls to the data source it wraps and
 * returns the result unchanged.
 */
package signature.storage;

import java.io.File;

import signature.data.LocalSignatureDataSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureFileRepository implements LocalSignatureDataSource {
    public final LocalSignatureDataSource fileManager;

    public SignatureFileRepository(LocalSignatureDataSource fileManager) {
        // A null argument throws, and the error message uses the name signatureFileManager.
        Intrinsics.checkNotNullParameter(fileManager, "signatureFileManager");
        this.fileManager = fileManager;
    }

    @Override
    public final Object getSignature(Continuation<? super File> continuation) {
        // The result, or the suspension marker, comes straight from the wrapped source.
        return this.fileManager.getSignature(continuation);
    }

    @Override
    public final Object saveSignatureFile(File file, Continuation<? super File> continuation) {
        return this.fileManager.saveSignatureFile(file, continuation);
    }
}
