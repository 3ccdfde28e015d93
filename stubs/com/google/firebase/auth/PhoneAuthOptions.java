package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/** Stand-in for Firebase Auth's phone-verification request (see FirebaseAuth). */
public final class PhoneAuthOptions {
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder b) { phoneNumber = b.phoneNumber; callbacks = b.callbacks; }

    public static Builder newBuilder(FirebaseAuth auth) { return new Builder(); }

    public static final class Builder {
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        public Builder setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }

        /**
         * Timeout, activity and resend token are dropped here; Firebase uses them for
         * auto-retrieval, reCAPTCHA and resending.
         */
        public Builder setTimeout(Long timeout, TimeUnit unit) { return this; }

        public Builder setActivity(Activity activity) { return this; }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) { this.callbacks = callbacks; return this; }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) { return this; }

        public PhoneAuthOptions build() { return new PhoneAuthOptions(this); }
    }
}
