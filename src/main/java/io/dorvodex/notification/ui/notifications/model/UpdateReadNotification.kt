/*
 * Contract effect carrying the id of a notification that was marked read, sent once per emission
 * by the mark-all logic. It parcels as one long, which UpdateReadNotificationCreator reads back in
 * the same order writeToParcel writes it.
 */
package io.dorvodex.notification.ui.notifications.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import contract.Contract

@Keep
data class UpdateReadNotification(val id: Long) : Contract {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateReadNotification> =
            UpdateReadNotificationCreator()
    }

    class UpdateReadNotificationCreator : Parcelable.Creator<UpdateReadNotification> {
        override fun createFromParcel(parcel: Parcel): UpdateReadNotification {
            return UpdateReadNotification(parcel.readLong())
        }

        override fun newArray(size: Int): Array<out UpdateReadNotification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }
}
