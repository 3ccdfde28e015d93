/*
 * Moves the screen from Blank to a Form for one URL and keeps that Form's title current; a title
 * reported while the state is still Blank is dropped.
 */
package io.dorvodex.app.ui.typeform

import app.dialog.BaseViewModel
import app.dialog.ViewIntent

/** Holds the form the TypeForm screen shows; the screen opens it from its "content" argument. */
class TypeFormViewModel : BaseViewModel<TypeFormViewState, ViewIntent>() {
    override fun createInitialState(): TypeFormViewState = TypeFormViewState.Blank

    /**
     * Reopening keeps the title already shown; from Blank the title starts empty.
     */
    fun open(url: String) = setState(TypeFormViewState.Form(url, (state as? TypeFormViewState.Form)?.title ?: ""))

    /** The page's title, shown in the toolbar. */
    fun onTitle(title: String) = (state as? TypeFormViewState.Form)?.let { setState(it.copy(title = title)) }
}
