/*
 * Holds an immutable snapshot of the documents list screen with derived flags for its empty cases,
 * and writes it to and reads it from a Parcel by hand. writeToParcel and CREATOR must keep the
 * same field order: two ints for the flags, a count followed by that many documents, the query,
 * the tri-state name and the notifications state.
 */
package io.dorvodex.app.ui.documents.list

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import app.common.model.TriState
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel
import app.dialog.ViewState

@Keep
data class DocumentsListViewState(
    val started: Boolean = false,
    val loading: Boolean = false,
    val documents: List<DocumentModel> = emptyList(),
    val query: String = "",
    val tutorialDisplayed: TriState = TriState.UNDEFINED,
    val notificationsState: NotificationsStateModel = NotificationsStateModel.EMPTY
) : ViewState {
    /**
     * Example: with started true, no documents and query "inv", documentNotFound and searchEnable
     * are true and noUserDocuments is false. Before started is set, all three flags are false.
     */
    val documentNotFound: Boolean get() = started && documents.isEmpty() && query.isNotBlank()
    val noUserDocuments: Boolean get() = started && documents.isEmpty() && query.isBlank()
    val searchEnable: Boolean get() = started && (documents.isNotEmpty() || query.isNotBlank())

    companion object {
        // The state createInitialState returns: not started, not loading, with an UNDEFINED
        // tutorial flag.
        val EMPTY = DocumentsListViewState()

        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentsListViewState> {
            // Arguments are evaluated in order, so the reads follow the exact sequence of
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = DocumentsListViewState(
                started = parcel.readInt() != 0,
                loading = parcel.readInt() != 0,
                // Elements are added as read, without a null check
                documents = List(parcel.readInt()) {
                    parcel.readParcelable<DocumentModel>(
                        DocumentsListViewState::class.java.classLoader
                    )
                } as List<DocumentModel>,
                query = parcel.readString()!!,
                tutorialDisplayed = TriState.valueOf(parcel.readString()!!),
                notificationsState = parcel.readParcelable(
                    DocumentsListViewState::class.java.classLoader
                )!!
            )

            override fun newArray(size: Int): Array<DocumentsListViewState?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (started) 1 else 0)
        out.writeInt(if (loading) 1 else 0)
        // The size is written first so the reader knows how many documents follow.
        out.writeInt(documents.size)
        for (document in documents) {
            out.writeParcelable(document, flags)
        }
        out.writeString(query)
        // The enum is stored by name, and CREATOR turns it back with valueOf.
        out.writeString(tutorialDisplayed.name)
        out.writeParcelable(notificationsState, flags)
    }

    override fun describeContents() = 0
}
