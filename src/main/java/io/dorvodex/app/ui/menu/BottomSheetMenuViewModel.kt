/*
 * Drives a bottom sheet menu's state from the content passed in its navigation arguments. State
 * starts as Empty, and onInit swaps in Idle with that content. A SetResult intent then replaces it
 * with Result, which carries the same content and the chosen item. actionsFlow follows the state
 * LiveData and emits the current content's action list, which may be null.
 */
package io.dorvodex.app.ui.menu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import io.dorvodex.app.ui.menu.BottomSheetMenuViewIntent.SetResult
import io.dorvodex.app.ui.menu.BottomSheetMenuViewState.Empty
import io.dorvodex.app.ui.menu.BottomSheetMenuViewState.Idle
import io.dorvodex.app.ui.menu.BottomSheetMenuViewState.Result
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent.BottomSheetMenuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.dialog.BaseViewModel
import bottomsheet.menu.BottomSheetMenuFragmentArgs

class BottomSheetMenuViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<BottomSheetMenuViewState, BottomSheetMenuViewIntent>() {

    private val contentState: BottomSheetMenuFragmentArgs = BottomSheetMenuFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val actionsFlow: Flow<List<BottomSheetMenuItem>?>

    init {
        actionsFlow = stateLiveData.asFlow().map { it.content.actions }
    }

    override fun onInit() {
        setState(Idle(contentState.content))
    }

    override fun createInitialState(): BottomSheetMenuViewState = Empty

    override fun handleIntent(viewIntent: BottomSheetMenuViewIntent) = viewIntent.action()

    /**
     * Reuses the current state's content, so the menu items stay unchanged when the result is
     * recorded.
     */
    private fun BottomSheetMenuViewIntent.action() = when (this) {
        is SetResult -> setState(Result(state.content, item))
    }
}
