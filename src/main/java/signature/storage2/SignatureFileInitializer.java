/*
 * Zero-argument lazy initializer that builds a File named signature in the app's private files
 * directory, taken from the storage's context when invoked.
 */
package signature.storage2;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.jvm.internal.Lambda;

public final class SignatureFileInitializer extends Lambda implements Function0 {
    public final SignatureStorage storage;

    @Override
    public final Object invoke() {
        return new File(storage.context.getFilesDir(), "signature");
    }

    public SignatureFileInitializer(SignatureStorage storage) {
        super(0);
        this.storage = storage;
    }
}
