/*
 * Holds the app start-up outcome, which is a maintenance flag plus an InitResult, and copies it
 * through Android parcels by hand. writeToParcel stores the flag as an int and the result as its
 * enum name. Creator reads them back in that same order, so the two methods must change together.
 */
package io.dorvodex.app.ui.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InitAppModel(
    val maintenance: Boolean,
    val result: InitResult,
) : Parcelable {

    enum class InitResult {
        IN_PROGRESS,
        USER_REGISTERED,
        USER_NOT_REGISTERED,
        GENERIC_ERROR,
        AUTH_TOKEN_ERROR,
        NETWORK_ERROR,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (maintenance) 1 else 0)
        // The result is stored by name, so valueOf in createFromParcel throws if the reading side
        // lacks this constant.
        parcel.writeString(result.toString())
    }

    companion object {

        /**
         * Starting value before initialisation resolves: not in maintenance, and the result is
         * still in progress.
         */
        @JvmField
        val UNKNOWN: InitAppModel = InitAppModel(
            maintenance = false,
            result = InitResult.IN_PROGRESS
        )

        @JvmField
        val CREATOR: Parcelable.Creator<InitAppModel> = Creator()
    }

    class Creator : Parcelable.Creator<InitAppModel> {

        override fun createFromParcel(parcel: Parcel): InitAppModel {
            return InitAppModel(
                maintenance = parcel.readInt() != 0,
                result = InitResult.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<InitAppModel?> {
            return arrayOfNulls(size)
        }
    }
}
