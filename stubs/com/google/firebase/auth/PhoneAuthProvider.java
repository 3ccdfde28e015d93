package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Auth's phone provider (see FirebaseAuth). verifyPhoneNumber sends no SMS: it
 * reports the code as sent for an E.164 number (verification id "stand-in:" + number) and fails for
 * anything else, on the main thread. It never verifies on its own.
 */
public final class PhoneAuthProvider {
    private static final String PREFIX = "stand-in:";

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String number = options.phoneNumber;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A number passes only as '+', a non-zero digit and 6 to 14 more digits, so
            // +15551234567 passes and 015551234567 fails; this pattern is the stub's own rule, not
            // Firebase's.
            if (number == null || !number.matches("\\+[1-9]\\d{6,14}"))
                options.callbacks.onVerificationFailed(new FirebaseException("The phone number is invalid: " + number));
            else options.callbacks.onCodeSent(PREFIX + number, new ForceResendingToken());
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId.startsWith(PREFIX) ? verificationId.substring(PREFIX.length()) : null, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {}

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    public static final class ForceResendingToken implements Parcelable {
        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            public ForceResendingToken createFromParcel(Parcel in) { return new ForceResendingToken(); }
            public ForceResendingToken[] newArray(int size) { return new ForceResendingToken[size]; }
        };

        public int describeContents() { return 0; }

        public void writeToParcel(Parcel dest, int flags) {}
    }
}
