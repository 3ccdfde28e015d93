/*
 * Every state exposes content, so the fragment can read the request and result keys in any state;
 * Result also holds the picked item.
 */
package io.dorvodex.app.ui.menu

import app.dialog.ViewState
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent.BottomSheetMenuItem
import kotlinx.parcelize.Parcelize

/** The menu before its arguments are read, while it shows them, and once an item is picked. */
sealed class BottomSheetMenuViewState : ViewState {
    abstract val content: BottomSheetMenuContent

    @Parcelize object Empty : BottomSheetMenuViewState() {
        /**
         * Empty falls back to BottomSheetMenuContent.EMPTY rather than null.
         */
        override val content: BottomSheetMenuContent get() = BottomSheetMenuContent.EMPTY
    }
    @Parcelize data class Idle(override val content: BottomSheetMenuContent) : BottomSheetMenuViewState()
    /**
     * Result keeps content, so the keys carry over from Idle.
     */
    @Parcelize data class Result(override val content: BottomSheetMenuContent, val item: BottomSheetMenuItem) :
        BottomSheetMenuViewState()
}
