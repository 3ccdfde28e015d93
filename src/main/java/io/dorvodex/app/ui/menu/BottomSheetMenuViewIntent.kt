/*
 * Holds the menu's single intent type, which carries the picked item; the sealed class lets
 * handleIntent match it exhaustively.
 */
package io.dorvodex.app.ui.menu

import app.dialog.ViewIntent
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent.BottomSheetMenuItem
import kotlinx.parcelize.Parcelize

sealed class BottomSheetMenuViewIntent : ViewIntent {
    /** The item the user picked; the fragment hands its action back to the caller. */
    @Parcelize data class SetResult(val item: BottomSheetMenuItem) : BottomSheetMenuViewIntent()
}
