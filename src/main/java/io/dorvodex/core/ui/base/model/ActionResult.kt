/*
 * Wraps any Parcelable action so it can travel as one Parcelable value. It writes and reads the
 * wrapped object through a hand-written creator that is exposed as CREATOR.
 */
package io.dorvodex.core.ui.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActionResult(
    val action: Parcelable
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the wrapped action is written, so createFromParcel reads it back with one matching
        // readParcelable call.
        out.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ActionResultCreator : Parcelable.Creator<ActionResult> {
        override fun createFromParcel(parcel: Parcel): ActionResult {
            // A null action in the parcel fails here, because the property does not accept null.
            return ActionResult(
                parcel.readParcelable<Parcelable>(ActionResult::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ActionResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionResult> = ActionResultCreator()
    }
}
