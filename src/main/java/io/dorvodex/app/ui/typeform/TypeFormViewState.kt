/*
 * Two parcelable states for the TypeForm screen, both exposing a title so it can be read whatever
 * the state.
 */
package io.dorvodex.app.ui.typeform

import app.dialog.ViewState
import kotlinx.parcelize.Parcelize

/** The TypeForm screen: nothing loaded yet, or the form at [Form.url] under its toolbar title. */
sealed class TypeFormViewState : ViewState {
    abstract val title: String

    @Parcelize
    object Blank : TypeFormViewState() {
        /**
         * Blank answers with an empty title.
         */
        override val title: String get() = ""
    }

    @Parcelize
    data class Form(@JvmField val url: String, override val title: String = "") : TypeFormViewState()
}
