/*
 * Reads and stores a signature without blocking the caller. Both methods suspend and run their
 * coroutine bodies on the IO dispatcher through withContext. Each body receives this instance,
 * which gives it the context, the data store and the lazily resolved signature file.
 */
package signature.storage2;

import android.content.Context;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import app.gatekeeper.CallWrapper;

import java.io.File;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import storage.SignatureStore;

public final class SignatureStorage implements SignatureStore {
    public final Context context;
    public final CallWrapper dataStore;
    public final Lazy signatureFile;

    @Override
    public final Object getSignature(GetSignatureContinuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GetSignatureCoroutine(this, null), continuation);
    }

    @Override
    public final Object storeSignature(File file, StoreSignatureContinuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new StoreSignatureCoroutine(file, this, null), continuation);
    }

    public SignatureStorage(Context context, CallWrapper dataStore) {
        this.context = context;
        this.dataStore = dataStore;
        // The file location is resolved on first access, which comes after context is assigned
        // above.
        this.signatureFile = LazyKt.lazy(new SignatureFileInitializer(this));
    }
}
