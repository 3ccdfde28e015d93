/*
 * Gson fills notificationsUnread from "notifications_unread". @Keep stops shrinking from renaming
 * it, and @JvmField makes EMPTY a static field for Java callers.
 */
package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The unread count of the user's notifications; EMPTY when it can't be had. */
@Keep
data class NotificationsState(@SerializedName("notifications_unread") val notificationsUnread: Int) {
    companion object {
        @JvmField val EMPTY = NotificationsState(0)
    }
}
