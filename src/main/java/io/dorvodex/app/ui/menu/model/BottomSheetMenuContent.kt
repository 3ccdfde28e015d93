/*
 * Describes a bottom sheet menu, with request and result keys, an optional list of items and two
 * display flags, each parcelled by hand. Items carry text and icon resource ids, an arbitrary
 * Parcelable action and a DocumentAction type. BottomSheetMenuText pairs a resource id with
 * optional literal text. Each writeToParcel has a matching createFromParcel that must read fields
 * in the same order and with the same types.
 */
package io.dorvodex.app.ui.menu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.ui.buro.model.DocumentAction

@Keep
data class BottomSheetMenuContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val actions: List<BottomSheetMenuItem>? = null,
    val useSupportFragmentManager: Boolean = false,
    val floating: Boolean = false,
) : Parcelable {

    @Keep
    data class BottomSheetMenuItem(
        val textId: Int,
        val iconId: Int,
        val action: Parcelable,
        val type: DocumentAction,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textId)
            parcel.writeInt(iconId)
            // Both values are written with their class names, so readParcelable can rebuild
            // whatever concrete Parcelable was stored.
            parcel.writeParcelable(action, flags)
            parcel.writeParcelable(type, flags)
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetMenuItem> {
            override fun createFromParcel(parcel: Parcel): BottomSheetMenuItem {
                // Both readParcelable calls use this class's loader and assert a non-null result,
                // so a parcel holding a null action or type throws here.
                return BottomSheetMenuItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(BottomSheetMenuItem::class.java.classLoader)!!,
                    parcel.readParcelable(BottomSheetMenuItem::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<BottomSheetMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class BottomSheetMenuText(
        val resId: Int = 0,
        val text: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetMenuText> {
            override fun createFromParcel(parcel: Parcel): BottomSheetMenuText {
                return BottomSheetMenuText(
                    parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BottomSheetMenuText?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestKey)
        parcel.writeString(resultKey)
        // A 0 or 1 marker comes before the list so that null and empty stay distinct: null writes
        // only 0, while an empty list writes 1 and then a size of 0.
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            // Items are written inline with no per-item class name, so the reader must decode them
            // with BottomSheetMenuItem.CREATOR.
            actions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (useSupportFragmentManager) 1 else 0)
        parcel.writeInt(if (floating) 1 else 0)
    }

    companion object {

        /**
         * Every default applies: empty keys, no actions and both flags false.
         */
        @JvmField
        val EMPTY: BottomSheetMenuContent = BottomSheetMenuContent()

        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetMenuContent> = Creator()
    }

    class Creator : Parcelable.Creator<BottomSheetMenuContent> {

        /**
         * Reads in writeToParcel's order, and the keys are asserted non-null because the writer
         * stores non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheetMenuContent {
            return BottomSheetMenuContent(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val actions: MutableList<BottomSheetMenuItem> = ArrayList(size)
                    var i = 0
                    // For example, a marker of 1 and a size of 2 read two consecutive items into a
                    // list presized to 2.
                    while (i != size) {
                        actions.add(BottomSheetMenuItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    actions
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BottomSheetMenuContent?> {
            return arrayOfNulls(size)
        }
    }
}
