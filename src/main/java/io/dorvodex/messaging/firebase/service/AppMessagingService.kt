/*
 * Firebase messaging service that hands incoming push messages to a notification handler and new
 * tokens to the device repository. Both handlers are injected by hand in onCreate, ahead of any
 * callback that reads them.
 */
package io.dorvodex.messaging.firebase.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager

import domain.DeviceRepository
import pushhandling.NotificationHandler

import javax.inject.Inject
import messaging.AppMessagingServiceInjector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppMessagingService : FirebaseMessagingService() {

    @Inject
    internal lateinit var remoteMessageHandler: NotificationHandler

    @Inject
    internal lateinit var refreshTokenHandler: DeviceRepository

    /** What Hilt's generated base does (none is generated here): the app component's service injector fills the fields. */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as AppMessagingServiceInjector).injectMembers(this)
        // Injecting before super.onCreate leaves both lateinit fields set before any callback
        // runs; reading one unset throws UninitializedPropertyAccessException.
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Each message goes whole to the handler on the callback thread.
        remoteMessageHandler.handle(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // A new IO-dispatcher scope runs the update, so onNewToken returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            refreshTokenHandler.updateDevice(token)
        }
    }
}
