package signature.storage;

import java.io.File;

import files.SignatureFileManager;
import repository.SignatureRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signature repository that passes each call straight to the file manager.
 */
public final class SignatureFileRepository implements SignatureRepository {
    public final SignatureFileManager fileManager;

    public SignatureFileRepository(SignatureFileManager fileManager) {
        Intrinsics.checkNotNullParameter(fileManager, "signatureFileManager");
        this.fileManager = fileManager;
    }

    @Override
    public final Object loadSignature(LoadSignatureContinuation continuation) {
        return this.fileManager.loadSignature(continuation);
    }

    @Override
    public final Object storeSignature(File file, StoreSignatureContinuation continuation) {
        return this.fileManager.storeSignature(file, continuation);
    }
}
