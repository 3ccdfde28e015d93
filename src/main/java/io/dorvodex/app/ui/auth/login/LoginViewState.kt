/*
 * Holds the immutable login screen state and saves or restores it through a hand-written
 * Parcelable. It also derives phoneCodes, canLogin and isRunning from its fields.
 */
package io.dorvodex.app.ui.auth.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewState
import io.dorvodex.core.ui.base.model.LoadStatus
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken

@Keep
data class LoginViewState(
    val phoneNumber: String? = null,
    val termsAccepted: Boolean = false,
    val validPhoneNumber: Boolean = false,
    val verificationId: String? = null,
    val token: ForceResendingToken? = null,
    val code: String? = null,
    val validCode: Boolean = false,
    val loadStatus: LoadStatus = LoadStatus.Ready.INSTANCE,
    val requiredPermissions: List<String> = emptyList(),
    val openingDetailSettings: Boolean = false

) : ViewState, Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel must read back exactly. Booleans
     * are written as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (termsAccepted) 1 else 0)
        parcel.writeInt(if (validPhoneNumber) 1 else 0)
        parcel.writeString(verificationId)
        parcel.writeParcelable(token, flags)
        parcel.writeString(code)
        parcel.writeInt(if (validCode) 1 else 0)
        parcel.writeParcelable(loadStatus, flags)
        parcel.writeStringList(requiredPermissions)
        parcel.writeInt(if (openingDetailSettings) 1 else 0)
    }

    /**
     * Returns 0 because the state contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginViewState> {
        /**
         * Reads the fields back as positional constructor arguments, in write order. The !! on
         * loadStatus and the permissions list hold because writeToParcel always wrote both as
         * non-null values.
         */
        override fun createFromParcel(parcel: Parcel): LoginViewState {
            return LoginViewState(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable(LoginViewState::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable<LoadStatus>(LoginViewState::class.java.classLoader)!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginViewState?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Non-null only when both parts are set. For example, a verificationId with a null code yields
     * null, and after Cancel clears both it is also null.
     */
    val phoneCodes: PhoneCodes?
        get() {
            if (verificationId != null && code != null) return PhoneCodes(verificationId, code)
            return null
        }
    data class PhoneCodes(val verificationId: String, val code: String)

    /**
     * All three checks must pass. For example, validPhoneNumber true with phoneNumber "  " gives
     * false, because the number is blank.
     */
    val canLogin: Boolean
        get() {
            return validPhoneNumber && !phoneNumber.isNullOrBlank() && termsAccepted
        }

    val isRunning: Boolean
        get() {
            // True only while a request is in progress (LoadStatus.Loading).
            return loadStatus == LoadStatus.Loading.INSTANCE
        }
}
