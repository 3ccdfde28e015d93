/*
 * Credential wrapping one non-empty session id, parceled as field 1 and rebuilt by
 * SessionCredentialCreator.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionCredential extends AuthCredential {

    public static final Parcelable.Creator<SessionCredential> CREATOR = new SessionCredentialCreator();
    public final String sessionId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = serialization.ParcelWriter.beginObjectHeader(dest, 20293);
        serialization.ParcelWriter.writeString(dest, 1, this.sessionId);
        serialization.ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public SessionCredential(String sessionId) {
        // A null or empty id is rejected here, and copy passes back through this check.
        checks.Preconditions.checkNotEmpty(sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public AuthCredential copy() {
        return new SessionCredential(sessionId);
    }
}
