/*
 * Navigation action that passes a BottomSheetMenuContent to the destination bound to
 * action_screen_more, through a Bundle that is built afresh each time arguments is read.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selrovex.android.R
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent
import java.io.Serializable

data class ActionScreenMore(
    val content: BottomSheetMenuContent,
) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BottomSheetMenuContent::class.java)) {
                // The destination must read the value back under the same "content" key, using the
                // getter that matches how it was stored here.
                result.putParcelable("content", this.content as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BottomSheetMenuContent::class.java)) {
                result.putSerializable("content", this.content as Serializable)
            } else {
                // Reached only when BottomSheetMenuContent implements neither interface, and then
                // every read of arguments throws.
                throw UnsupportedOperationException(
                    BottomSheetMenuContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override val actionId: Int = R.id.action_screen_more
}
