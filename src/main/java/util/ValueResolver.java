/*
 * Normalizes a SignatureResult to the SignatureAvailable form. An available result passes through
 * as is, a SignedDocument is rebuilt as SignatureAvailable from its URI, and any other subtype
 * throws NoWhenBranchMatchedException.
 */
package util;

import app.signature.model.SignatureResult;
import kotlin.NoWhenBranchMatchedException;

public final class ValueResolver {

    public static final SignatureResult resolve(SignatureResult signature) {
        boolean available = signature instanceof SignatureResult.SignatureAvailable;
        SignatureResult signatureResult;
        if (available) {
            signatureResult = signature;
        } else {
            if (!(signature instanceof SignatureResult.SignedDocument)) {
                throw new NoWhenBranchMatchedException();
            }
            signatureResult = new SignatureResult.SignatureAvailable(signature.getUri());
        }
        return signatureResult;
    }

}
