/*
 * Holds the main screen's view state, a single init model, and makes it Parcelable by delegating
 * writing and reading to the init model's own parcel code.
 */
package io.dorvodex.app.ui.main

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewState
import io.dorvodex.app.ui.main.model.InitAppModel

@Keep
data class MainViewState(
    val initAppModel: InitAppModel
) : ViewState, Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Only the init model's data goes into the parcel, so createFromParcel must read it back with
     * InitAppModel.CREATOR in the same layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        initAppModel.writeToParcel(out, flags)
    }

    class ParcelCreator : Parcelable.Creator<MainViewState> {

        override fun createFromParcel(parcel: Parcel): MainViewState =
            MainViewState(initAppModel = InitAppModel.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<MainViewState?> = arrayOfNulls(size)
    }
}
