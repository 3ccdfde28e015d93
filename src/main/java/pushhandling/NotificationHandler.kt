/*
 * One synchronous call for each incoming push message.
 */
package pushhandling

import com.google.firebase.messaging.RemoteMessage

/** Takes a push as it arrives; answers whether it was handled. */
interface NotificationHandler {
    fun handle(remoteMessage: RemoteMessage): Boolean
}
