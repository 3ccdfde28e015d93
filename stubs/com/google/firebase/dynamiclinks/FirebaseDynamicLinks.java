package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links, which is not served here: no intent carries a dynamic link,
 * so the task yields null (as the library does for an ordinary intent); the intent itself is still
 * handled by the caller.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() { return INSTANCE; }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) { return Tasks.forResult(null); }
}
