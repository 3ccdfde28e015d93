/*
 * Screen state for the objectives list, made Parcelable by hand. writeToParcel writes started,
 * then loading, then the model, and CREATOR reads them back in that same order, so both must
 * change together. The defaults describe an idle state holding an empty model.
 */
package io.dorvodex.objective.ui.buro

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import objectives.model.BuroObjectivesModel
import app.dialog.ViewState

@Keep
data class BuroObjectivesViewState(
    val started: Boolean = false,
    val loading: Boolean = false,
    val data: BuroObjectivesModel = BuroObjectivesModel.EMPTY,
) : ViewState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0. On reading, any nonzero value counts as true.
        out.writeInt(if (started) 1 else 0)
        out.writeInt(if (loading) 1 else 0)
        data.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BuroObjectivesViewState> {
        override fun createFromParcel(parcel: Parcel): BuroObjectivesViewState {
            return BuroObjectivesViewState(
                started = parcel.readInt() != 0,
                loading = parcel.readInt() != 0,
                data = BuroObjectivesModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BuroObjectivesViewState?> {
            return arrayOfNulls(size)
        }
    }
}
