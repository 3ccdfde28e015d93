package com.google.firebase.auth;

/** Stand-in for Firebase Auth's sign-in result (see FirebaseAuth). */
public interface AuthResult {
    /**
     * Only getUser here; Firebase's AuthResult also has getAdditionalUserInfo and getCredential.
     */
    FirebaseUser getUser();
}
