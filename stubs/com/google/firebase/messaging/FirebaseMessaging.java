// Stand-in for Firebase Messaging's FirebaseMessaging: hands out this install's push token, which a
// test or the start command sets (setToken) before handing the new token to the messaging service.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * Until setToken runs, every install shares this one token, where Firebase issues each install
     * its own.
     */
    private volatile String token = "stand-in-token";

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Task<String> getToken() { return Tasks.forResult(token); }

    public void setToken(String token) { this.token = token; }
}
