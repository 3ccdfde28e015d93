/*
 * Parcelable state holding the unread-notification count, with EMPTY as its zero value. It parcels
 * as one int: writeToParcel writes notificationsUnread and StateModelCreator reads it back into a
 * new instance.
 */
package io.dorvodex.notification.ui.notifications.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NotificationsStateModel(
    val notificationsUnread: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsStateModel> = StateModelCreator()

        @JvmField
        val EMPTY = NotificationsStateModel(0)
    }

    class StateModelCreator : Parcelable.Creator<NotificationsStateModel> {
        override fun createFromParcel(parcel: Parcel): NotificationsStateModel {
            return NotificationsStateModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<out NotificationsStateModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationsUnread)
    }
}
