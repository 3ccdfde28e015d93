/*
 * Parcelable intents for EditNameViewModel: UpdateName carries the text typed so far, and Dismiss
 * is sent by the positive button.
 */
package io.dorvodex.core.ui.buro.document.name.edit

import app.dialog.ViewIntent
import kotlinx.parcelize.Parcelize

sealed class EditNameViewIntent : ViewIntent {
    @Parcelize
    data class UpdateName(val fileName: String) : EditNameViewIntent()

    @Parcelize
    object Dismiss : EditNameViewIntent()
}
