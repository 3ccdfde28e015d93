/*
 * Ties a local broadcast receiver to a lifecycle. Construction builds the receiver and filter and
 * subscribes to the owner. onCreate registers the receiver with LocalBroadcastManager, and
 * onDestroy unregisters it and unsubscribes. The given listener therefore hears broadcasts
 * matching the filter only between those two events.
 */
package io.dorvodex.core.messaging.intent;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.push.PushActionIntentFilter;

import app.receiver.ActionReceiver;

public final class MessageIntentListener implements DefaultLifecycleObserver {
    public final LocalBroadcastManager broadcastManager;
    public final PushActionIntentFilter intentFilter;
    public final ActionReceiver listenerAdapter;

    public MessageIntentListener(LifecycleOwner lifecycleOwner, Context context, ActionReceiver.ReceiverListener listener) {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        this.broadcastManager = instance;
        this.intentFilter = new PushActionIntentFilter();
        this.listenerAdapter = new ActionReceiver(listener);
        // If the owner has already been created when this runs, the lifecycle replays onCreate at
        // once, so the receiver still gets registered.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.broadcastManager.unregisterReceiver(this.listenerAdapter);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        this.broadcastManager.registerReceiver(this.listenerAdapter, this.intentFilter);
    }
}
