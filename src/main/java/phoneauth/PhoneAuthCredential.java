/*
 * Phone sign-in credential built from either a session id plus an SMS code, or a temporary proof
 * plus a phone number. The constructor enforces that choice, and both clone and copy rebuild
 * through it, so every instance, copies included, satisfies it.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {

    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    /**
     * Unlike the other fields, this flag is not final and can be changed after construction.
     */
    public boolean autoRetrieval;
    public final String phoneNumberValue;

    @Override
    public Object clone() {
        return new PhoneAuthCredential(sessionInfo, smsCode, temporaryProof, phoneNumberValue, autoRetrieval);
    }

    @Override
    public AuthCredential copy() {
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumberValue, this.autoRetrieval);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = serialization.ParcelWriter.beginObjectHeader(dest, 20293);
        serialization.ParcelWriter.writeString(dest, 1, this.sessionInfo);
        serialization.ParcelWriter.writeString(dest, 2, this.smsCode);
        // Ids 1, 2, 4, 5 and 6 are written; nothing is written under id 3.
        serialization.ParcelWriter.writeString(dest, 4, this.temporaryProof);
        serialization.ParcelWriter.writeBoolean(dest, 5, this.autoRetrieval);
        serialization.ParcelWriter.writeString(dest, 6, this.phoneNumberValue);
        serialization.ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, String phoneNumber, boolean autoRetrieval) {
        // One pair must be fully non-empty: sessionInfo "s" with smsCode "" and temporaryProof
        // null fails, while null session data with proof "p" and phone "+1" passes.
        checks.Preconditions.checkArgument((!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode)) || (!TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber)), "Cannot create PhoneAuthCredential without either " + "sessionInfo + smsCode or temporary proof + " + "phoneNumber.");

        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.autoRetrieval = autoRetrieval;
        this.phoneNumberValue = phoneNumber;
    }
}
