/*
 * Builds the state from the "content" entry of the SavedStateHandle, which holds the navigation
 * arguments.
 */
package io.dorvodex.core.ui.buro.document.saved

import androidx.lifecycle.SavedStateHandle
import app.dialog.BaseViewModel
import app.dialog.ViewIntent
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent

/** The saved / uploaded dialog: shows the content of its "content" argument; the fragment handles the button. */
internal class SavedViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<SavedViewState, ViewIntent>() {
    init {
        // Without that entry, the state stays the initial one holding SavedContent.EMPTY.
        savedStateHandle.get<SavedContent>("content")?.let { setState(SavedViewState(it)) }
    }

    override fun createInitialState() = SavedViewState(SavedContent.EMPTY)
}
