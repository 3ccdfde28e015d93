/*
 * Holds the state of a multi-purpose dialog. Its init reads the required "content" argument from
 * the saved state and replaces the empty initial state with an IdleViewState holding it.
 * handleIntent then turns each intent into a new state built from the current state's content and
 * passes it to setState. That content is carried unchanged through Done, Dismiss and Confirm and
 * is rewritten only by a checkbox change.
 */
package io.dorvodex.dialog.multipurpose

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.dialog.BaseViewModel
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import java.io.Serializable

class MultiPurposeViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<MultiPurposeViewState, MultiPurposeViewIntent>() {

    /**
     * A computed getter, so every read sees the latest state rather than a copy taken at
     * construction.
     */
    private val currentState get() = state

    override fun createInitialState(): MultiPurposeViewState =
        MultiPurposeViewState.EmptyViewState.INSTANCE

    init {
        // The "content" argument is required and must be a non-null Parcelable or Serializable
        if (!savedStateHandle.contains("content")) {
            throw IllegalArgumentException(
                "Required argument \"content\" is missing and does not have an android:defaultValue"
            )
        }
        if (!Parcelable::class.java.isAssignableFrom(MultiPurposeContent::class.java) &&
            !Serializable::class.java.isAssignableFrom(MultiPurposeContent::class.java)
        ) {
            throw UnsupportedOperationException(
                MultiPurposeContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A stored null passes the contains check above but is rejected here, so construction
        // fails instead of producing a state without content.
        val content = savedStateHandle.get<MultiPurposeContent>("content")
            ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")

        setState(MultiPurposeViewState.IdleViewState(content))
    }

    override fun handleIntent(viewIntent: MultiPurposeViewIntent) {
        when (viewIntent) {
            is MultiPurposeViewIntent.Done -> {
                setState(MultiPurposeViewState.IdleViewState(currentState.content))
            }

            is MultiPurposeViewIntent.Dismiss -> {
                setState(MultiPurposeViewState.NegativeViewState(currentState.content))
            }

            is MultiPurposeViewIntent.Confirm -> {
                setState(MultiPurposeViewState.PositiveViewState(currentState.content))
            }

            is MultiPurposeViewIntent.Checkbox -> {
                val checkbox = currentState.content.checkbox

                // Emits only when the content has a checkbox and the value really changes. For
                // example, unchecked then Checkbox(true) emits a state with isChecked = true, and
                // a second Checkbox(true) emits nothing.
                if (checkbox != null && checkbox.isChecked != viewIntent.isChecked) {
                    setState(
                        MultiPurposeViewState.CheckboxViewState(
                            currentState.content.copy(checkbox = checkbox.copy(isChecked = viewIntent.isChecked))
                        )
                    )
                }
            }
        }
    }
}
