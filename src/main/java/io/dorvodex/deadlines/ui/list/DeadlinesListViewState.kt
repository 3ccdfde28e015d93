/*
 * Holds the state of the deadlines list screen and writes it to and reads it from an Android
 * Parcel by hand. filteredDeadlines cuts the list down to limit. It then adds a show-more or
 * show-less button when the full list holds more than the default of 10 items. ParcelCreator must
 * read the fields in exactly the order writeToParcel writes them, or values land in the wrong
 * fields.
 */
package io.dorvodex.deadlines.ui.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewState
import app.common.model.TriState
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel
import app.deadline.ListItem

@Keep
data class DeadlinesListViewState(
    val started: Boolean = false,
    val loading: Boolean = false,
    val updated: Boolean = false,
    val deadlines: List<ListItem> = emptyList(),
    val tutorialDisplayed: TriState = TriState.UNDEFINED,
    val limit: Int = DEFAULT_DEADLINE_ITEM_LIMIT,
    val notificationsState: NotificationsStateModel = NotificationsStateModel.EMPTY,
) : ViewState {

    /**
     * This checks the total size, not limit, so a list of 10 or fewer deadlines never gets a
     * button, whatever the limit is.
     */
    private val showAction: Boolean
        get() = deadlines.size > DEFAULT_DEADLINE_ITEM_LIMIT

    val filteredDeadlines: List<ListItem>
        get() = deadlines
            .take(limit)
            .toMutableList<ListItem>()
            .apply {
                if (showAction) {
                    // Example: with 25 deadlines and limit 10, the result is 10 items plus
                    // ShowMore. With limit 25 or more, it is all 25 items plus ShowLess.
                    val item = if (limit > DEFAULT_DEADLINE_ITEM_LIMIT) {
                        ListItem.ButtonItem.ShowLessItem()
                    } else {
                        ListItem.ButtonItem.ShowMoreItem()
                    }
                    add(item)
                }
            }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (started) 1 else 0)
        out.writeInt(if (loading) 1 else 0)
        out.writeInt(if (updated) 1 else 0)
        // The count is written first so that the reader knows how many parcelables follow.
        out.writeInt(deadlines.size)
        deadlines.forEach { deadline ->
            out.writeParcelable(deadline, flags)
        }
        // The enum is stored by name and read back with valueOf, so renaming a constant breaks the
        // reading of parcels that were already written.
        out.writeString(tutorialDisplayed.name)
        out.writeInt(limit)
        out.writeParcelable(notificationsState, flags)
    }

    override fun describeContents(): Int = 0

    private class ParcelCreator : Parcelable.Creator<DeadlinesListViewState> {
        override fun createFromParcel(input: Parcel) = DeadlinesListViewState(
            started = input.readInt() != 0,
            loading = input.readInt() != 0,
            updated = input.readInt() != 0,
            deadlines = input.readInt().let { size ->
                val items = ArrayList<ListItem?>(size)
                repeat(size) {
                    items.add(input.readParcelable(DeadlinesListViewState::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                items as List<ListItem>
            },
            tutorialDisplayed = TriState.valueOf(input.readString()!!),
            limit = input.readInt(),
            notificationsState = input.readParcelable(DeadlinesListViewState::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<DeadlinesListViewState?> = arrayOfNulls(size)
    }

    companion object {
        const val DEFAULT_DEADLINE_ITEM_LIMIT = 10

        internal val EMPTY = DeadlinesListViewState()

        @JvmField
        val CREATOR: Parcelable.Creator<DeadlinesListViewState> = ParcelCreator()
    }
}
