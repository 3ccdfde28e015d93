/*
 * Drives the name-editing dialog through its states. It starts Empty, switches to Idle with the
 * content from the navigation arguments, and becomes Result on dismissal, carrying the edited
 * content and its validator.
 */
package io.dorvodex.core.ui.buro.document.name.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.editname.EditNameFragmentArgs
import kotlinx.coroutines.launch
import app.dialog.BaseViewModel

class EditNameViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EditNameViewState, EditNameViewIntent>() {
    private val contentState = EditNameFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        viewModelScope.launch {
            setState(EditNameViewState.Idle(contentState.content))
        }
    }

    override fun createInitialState(): EditNameViewState {
        return EditNameViewState.Empty
    }

    override fun handleIntent(viewIntent: EditNameViewIntent) {
        when (viewIntent) {
            is EditNameViewIntent.UpdateName -> {
                state.let {
                    // No new state is set when the typed name equals the current one.
                    if (viewIntent.fileName != it.content.name)
                        setState(EditNameViewState.Idle(it.content.copy(name = viewIntent.fileName)))
                }
            }
            EditNameViewIntent.Dismiss -> {
                state.let {
                    // The current validator is kept, so Result judges the name the same way Idle
                    // did.
                    setState(EditNameViewState.Result(it.content, it.validator))
                }

            }
        }
    }
}
