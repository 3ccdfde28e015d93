/*
 * Immutable OAuth credential holding an id token, an access token, a nonce, a web credential
 * object and further token strings, built either directly or from a web credential alone. Both
 * copy and the parcel round trip rebuild it through the constructor. writeToParcel writes the
 * fields under ids 1 to 7, and OAuthCredentialCreator reads them back by the same ids, so both
 * sides must change together.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.u1_2;
import com.google.android.gms.internal.firebase_auth_api.xg_2;

public final class OAuthCredential extends BaseCredential {

    public static final Parcelable.Creator<OAuthCredential> CREATOR = new OAuthCredentialCreator();

    public final String idToken;
    public final String accessToken;
    public final String rawNonce;
    public final u1_2 webCredential;
    public final String pendingToken;
    public final String oauthSecret;
    public final String oauthUri;

    public OAuthCredential(String idToken, String accessToken, String rawNonce, u1_2 webCredential, String pendingToken, String oauthSecret, String oauthUri) {
        int ignored = xg_2.a;
        // A null or empty id token is stored as "", so idToken is never null; for example,
        // fromWebCredential passes null and ends up with "".
        if (TextUtils.isEmpty(idToken)) {
            idToken = "";
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.rawNonce = rawNonce;
        this.webCredential = webCredential;
        this.pendingToken = pendingToken;
        this.oauthSecret = oauthSecret;
        this.oauthUri = oauthUri;
    }

    public static OAuthCredential fromWebCredential(u1_2 webCredential) {
        // Only the web credential is required here; every other field is null except idToken,
        // which becomes "".
        if (webCredential == null) {
            throw new NullPointerException("Must specify a non-null webSignInCredential");
        }
        return new OAuthCredential(null, null, null, webCredential, null, null, null);
    }

    @Override
    public AuthCredential copy() {
        return new OAuthCredential(idToken, accessToken, rawNonce, webCredential, pendingToken, oauthSecret, oauthUri);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = serialization.ParcelWriter.beginObjectHeader(dest, 20293);
        serialization.ParcelWriter.writeString(dest, 1, this.idToken);
        serialization.ParcelWriter.writeString(dest, 2, this.accessToken);
        serialization.ParcelWriter.writeString(dest, 3, this.rawNonce);
        serialization.ParcelWriter.writeParcelable(dest, 4, this.webCredential, flags);
        serialization.ParcelWriter.writeString(dest, 5, this.pendingToken);
        serialization.ParcelWriter.writeString(dest, 6, this.oauthSecret);
        serialization.ParcelWriter.writeString(dest, 7, this.oauthUri);
        serialization.ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
