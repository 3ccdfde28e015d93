/*
 * Parcelable intents in three sealed groups. The view model routes every FetchIntent to the
 * presenter and handles the other two itself by rewriting its state.
 */
package io.dorvodex.objective.ui.store.data

import app.dialog.ViewIntent
import kotlinx.parcelize.Parcelize

/** What the store-data screen asks of its view model: load or submit, a field's value, a disabling checkbox. */
sealed class StoreDataViewIntent : ViewIntent {
    sealed class FetchIntent : StoreDataViewIntent() {
        /** Loads the objective with this uuid. */
        @Parcelize data class Fetch(@JvmField val uuid: String) : FetchIntent()
        /** Sends the entered data (the presenter submits on Refresh). */
        @Parcelize object Refresh : FetchIntent()
    }
    sealed class SlugValueIntent : StoreDataViewIntent() {
        /**
         * Replaces any earlier value under the same slug instead of adding a second entry.
         */
        @Parcelize data class UpdateValue(@JvmField val slug: String, @JvmField val value: String) : SlugValueIntent()
    }
    sealed class ReferenceIntent : StoreDataViewIntent() {
        /** A checkbox whose slug is the disableRef of other fields: checked disables them. */
        @Parcelize data class ToggleReference(@JvmField val slug: String, @JvmField val checked: Boolean) : ReferenceIntent()
    }
}
