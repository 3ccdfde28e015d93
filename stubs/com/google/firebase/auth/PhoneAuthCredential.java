package com.google.firebase.auth;

/** Stand-in for Firebase Auth's phone credential (see FirebaseAuth): a verification id and its code. */
public final class PhoneAuthCredential {
    final String phoneNumber;
    /**
     * There is no public getSmsCode here, unlike Firebase's credential.
     */
    final String smsCode;

    PhoneAuthCredential(String phoneNumber, String smsCode) { this.phoneNumber = phoneNumber; this.smsCode = smsCode; }
}
