/*
 * Models the name-editing dialog's states, each carrying the edited content and a name validator,
 * and turns the current state into the Bundle returned as the dialog result. Empty and Idle yield
 * the content's cancel action. Result yields whatever the save function returns for the document
 * renamed to the edited name. A missing action gives an empty Bundle.
 */
package io.dorvodex.core.ui.buro.document.name.edit

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import io.dorvodex.core.ui.base.model.ActionResult
import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent
import kotlinx.parcelize.Parcelize
import app.dialog.ViewState

@Keep
sealed class EditNameViewState : ViewState {
    abstract val content: EditDocumentContent
    abstract val validator: (String) -> Boolean

    @Parcelize
    object Empty : EditNameViewState() {
        override val content: EditDocumentContent = EditDocumentContent.EMPTY
        override val validator: (String) -> Boolean = DEFAULT_VALIDATOR
    }

    @Parcelize
    data class Idle(
        override val content: EditDocumentContent,
        override val validator: (String) -> Boolean = DEFAULT_VALIDATOR
    ) : EditNameViewState()

    @Parcelize
    data class Result(
        override val content: EditDocumentContent,
        override val validator: (String) -> Boolean = DEFAULT_VALIDATOR
    ) : EditNameViewState()

    // Valid when the validator accepts the name and it differs from the document's current name.
    val isValid: Boolean
        get() = validator(content.name)
            && content.document.name.trim() != content.name.trim()

    /**
     * The Bundle is rebuilt on every access, so in the Result state save runs again each time this
     * is read.
     */
    val result: Bundle
        get() {
            return when (this) {
                is Empty -> {
                    content.cancel?.let {
                        bundleOf(content.resultKey to ActionResult(it))
                    } ?: bundleOf()
                }
                is Idle -> {
                    content.cancel?.let {
                        bundleOf(content.resultKey to ActionResult(it))
                    } ?: bundleOf()
                }
                is Result -> {
                    content.save?.let {
                        // For a document named "a.txt" edited to "b.txt", save receives a copy
                        // named "b.txt". Its return value must be Parcelable, or the cast throws.
                        bundleOf(content.resultKey to ActionResult(it(content.document.copy(name = content.name)) as android.os.Parcelable))
                    } ?: bundleOf()
                }
            }
        }

    companion object {
        // A name is accepted when it is not blank after trimming.
        private val DEFAULT_VALIDATOR: (String) -> Boolean = { !it.trim().isBlank() }
    }
}
