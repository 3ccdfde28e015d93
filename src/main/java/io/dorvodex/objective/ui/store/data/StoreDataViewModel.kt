/*
 * Keeps the form's entered values and checked references in StoreDataState and rebuilds that state
 * on every change through update, which also writes it to the SavedStateHandle under KEY.
 * createInitialState reads it back from there, so a recreated view model starts from the last
 * saved state. Fetching and submitting stay with the presenter.
 */
package io.dorvodex.objective.ui.store.data

import androidx.lifecycle.SavedStateHandle
import app.dialog.AppStateViewModel
import app.mapping.Mapper
import app.objective.store.StoreDataFieldModel
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import app.storedata.StoreDataState
import io.dorvodex.core.ui.base.model.AppStateModel
import objective.store.delegate.StoreDataPresenter

/**
 * The store-data form: loading and submitting go to the presenter (StoreCallbacks); typed values and
 * checked references are kept in the state (data, disableRefToSlugs) until submit sends them.
 */
class StoreDataViewModel(
    private val presenter: StoreDataPresenter,
    private val savedStateHandle: SavedStateHandle,
    getAppStateUseCase: AppStateUseCase,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>,
) : AppStateViewModel<StoreDataState, StoreDataViewIntent>(getAppStateUseCase, appStateEntityToAppStateModelMapper) {

    /**
     * Hands this view model to the presenter before any intent arrives.
     */
    init { presenter.onStoreLoaded(this) }

    /**
     * Values of disabled fields, keyed by field slug and held only in memory. They are not part of
     * the saved state, so the map is empty after the view model is recreated.
     */
    private val disabledValues = mutableMapOf<String, StoreDataFieldModel>()

    /**
     * Falls back to EMPTY when nothing was saved under KEY.
     */
    override fun createInitialState(): StoreDataState = savedStateHandle?.get<StoreDataState>(KEY) ?: StoreDataState.EMPTY

    override fun handleIntent(viewIntent: StoreDataViewIntent) = handleViewIntent(viewIntent)

    fun handleViewIntent(viewIntent: StoreDataViewIntent) {
        when (viewIntent) {
            is StoreDataViewIntent.FetchIntent -> presenter.onStoreItemSelected(viewIntent)
            is StoreDataViewIntent.SlugValueIntent.UpdateValue -> update(state.data.filter { it.slug != viewIntent.slug } + StoreDataFieldModel(viewIntent.slug, viewIntent.value), state.disableRefToSlugs)
            is StoreDataViewIntent.ReferenceIntent.ToggleReference -> {
                // A checked checkbox disables the field its disableRef names (disableRefToSlugs: that
                // field's slug -> the checked checkboxes naming it); a disabled field's value is dropped
                // and put back once the field is enabled again.
                val ref = state.content.data.firstOrNull { it.slug == viewIntent.slug }?.disableRef ?: return
                // The checkers for ref, each slug listed once. With ["a"] held, checking "b" gives
                // ["a","b"]; unchecking "a" then gives ["b"].
                val slugs = state.disableRefToSlugs[ref].orEmpty().filter { it != viewIntent.slug } + listOfNotNull(viewIntent.slug.takeIf { viewIntent.checked })
                // Only a value still in data is stashed. Once the field is disabled its value has
                // been removed, so later checks keep the first stash.
                if (viewIntent.checked) state.data.firstOrNull { it.slug == ref }?.let { disabledValues[ref] = it }
                // The value comes back only when the last checker is unchecked.
                val restored = if (!viewIntent.checked && slugs.isEmpty()) disabledValues.remove(ref) else null
                // A check removes ref's value, and a restore swaps the stashed value back in;
                // otherwise data is unchanged. An empty checker list removes the key.
                update(if (viewIntent.checked) state.data.filter { it.slug != ref } else if (restored != null) state.data.filter { it.slug != ref } + restored else state.data,
                    if (slugs.isEmpty()) state.disableRefToSlugs - ref else state.disableRefToSlugs + (ref to slugs))
            }
        }
    }

    /**
     * Keeps uuid, loading and content from the current state and replaces only data and
     * references.
     */
    private fun update(data: List<StoreDataFieldModel>, refs: Map<String, List<String>>) {
        val s = state
        setState(StoreDataState(s.uuid, s.loading, s.content, data, refs))
        savedStateHandle?.set(KEY, state)
    }

    private companion object { const val KEY = "store_data_state" }
}
