package signature.storage2;

import android.content.Context;

import core.LazyValue;

import dispatch.CoroutineDispatchers;

import app.gatekeeper.CallWrapper;

import java.io.File;

import lazyinit.LazyFactory;

import runtime.CoroutineExtensionsKt;

import storage.SignatureStore;

/**
 * Both operations switch to the background dispatcher, keeping file and store work off the calling
 * thread.
 */
public final class SignatureStorage implements SignatureStore {
    public final Context context;
    public final CallWrapper dataStore;
    public final LazyValue signatureFile;

    @Override
    public final Object getSignature(GetSignatureContinuation continuation) {
        return CoroutineExtensionsKt.withContext(CoroutineDispatchers.background, new GetSignatureCoroutine(this, null), continuation);
    }

    @Override
    public final Object storeSignature(File file, StoreSignatureContinuation continuation) {
        return CoroutineExtensionsKt.withContext(CoroutineDispatchers.background, new StoreSignatureCoroutine(file, this, null), continuation);
    }

    public SignatureStorage(Context context, CallWrapper dataStore) {
        this.context = context;
        this.dataStore = dataStore;
        // The file is resolved on first use, not here; context is assigned above, so the
        // initializer can read it through this instance.
        this.signatureFile = LazyFactory.create(new SignatureFileInitializer(this));
    }
}
