/*
 * Credential wrapping one non-empty token string, parceled as field 1 and rebuilt by
 * TokenCredentialCreator.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCredential extends AuthCredential {

    public static final Parcelable.Creator<TokenCredential> CREATOR = new TokenCredentialCreator();
    public final String token;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = serialization.ParcelWriter.beginObjectHeader(dest, 20293);
        serialization.ParcelWriter.writeString(dest, 1, this.token);
        serialization.ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public TokenCredential(String token) {
        // A null or empty token is rejected here, and copy passes back through this check.
        checks.Preconditions.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public AuthCredential copy() {
        return new TokenCredential(token);
    }
}
