/*
 * Wraps a BottomSheetMenuContent as a view effect that asks for a bottom sheet menu to open.
 * Parcelling is fully delegated: writeToParcel writes only the content's fields, and CREATOR
 * rebuilds the content from the same parcel, so the parcel layout is exactly
 * BottomSheetMenuContent's.
 */
package io.dorvodex.app.ui.menu.effect

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent
import app.dialog.ViewEffect

@Keep
data class OpenBottomSheetMenu(
    val content: BottomSheetMenuContent,
) : ViewEffect {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<OpenBottomSheetMenu> {
        override fun createFromParcel(parcel: Parcel): OpenBottomSheetMenu {
            return OpenBottomSheetMenu(BottomSheetMenuContent.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OpenBottomSheetMenu?> {
            return arrayOfNulls(size)
        }
    }
}
