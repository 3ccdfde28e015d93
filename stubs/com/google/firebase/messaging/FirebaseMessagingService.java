// Stand-in for Firebase Messaging's FirebaseMessagingService (firebase-messaging is not used here):
// a plain Service whose two callbacks a test or the start command calls to hand the app a push or a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
