/*
 * Wraps a SignatureRepository given at construction; a null repository throws at once through the
 * Kotlin null check.
 */
package survey.signature;

import signature.data.SignatureRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureUseCase {
    public final SignatureRepository signatureRepository;

    public SignatureUseCase(SignatureRepository signatureRepository) {
        Intrinsics.checkNotNullParameter(signatureRepository, "signatureRepository");
        this.signatureRepository = signatureRepository;
    }
}
