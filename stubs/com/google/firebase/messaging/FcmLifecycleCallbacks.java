// Stand-in for Firebase Messaging's FcmLifecycleCallbacks (its notification-open analytics; firebase-messaging is not
// served): analytics get a plain stand-in here, which logs the opened notification's message id instead of uploading it.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import timber.log.Timber;

public final class FcmLifecycleCallbacks {
    /** An activity was started from a notification (R8 made the library's private instance method static). */
    public static void logNotificationOpen(Intent startingIntent) {
        Bundle extras = startingIntent.getExtras();
        if (extras != null) Timber.d("notification opened: %s", extras.getString("google.message_id"));
    }
}
