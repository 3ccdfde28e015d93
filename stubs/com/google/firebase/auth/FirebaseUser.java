package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's signed-in user (see FirebaseAuth): a phone user and its ID token. */
public final class FirebaseUser {
    private final String phoneNumber;
    final String token;

    FirebaseUser(String phoneNumber, String token) { this.phoneNumber = phoneNumber; this.token = token; }

    public String getPhoneNumber() { return phoneNumber; }

    public boolean isAnonymous() { return false; }

    /**
     * forceRefresh is ignored: the one token always comes back, where Firebase can mint a new one.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) { return Tasks.forResult(new GetTokenResult(token)); }
}
