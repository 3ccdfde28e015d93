/*
 * Refreshes the geocoding part of an objective's view state from an address id. The view model is
 * first put into a running state, and then the place repository is searched. It ends in an idle
 * state holding either the first mapped place or its previous geocoding. A failure is logged and
 * opens a titled dialog keyed by the same address id.
 */
package app.address.delegate

import app.address.AddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import io.dorvodex.address.ui.objective.ObjectiveState
import io.dorvodex.address.ui.objective.StoreAddressViewIntent
import io.dorvodex.core.ui.base.effects.BaseEffect
import logging.AppLog

class GeocodingIntentContinuation(
    private val delegate: StoreAddressPresenter,
    private val intent: StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("SuspendFunctionOnCoroutineScope")
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws a NullPointerException before any state change if the presenter holds no view
        // model.
        val viewModel = delegate.viewModel!!
        val fetchIntent = intent
        with(viewModel) {
            val viewState = state
            setState(
                ObjectiveState.RunningState(
                    viewState.uuid,
                    viewState.content,
                    viewState.geocoding
                )
            )
            runCatching {
                val params = AddressViewModel.Params(fetchIntent.addressId)
                // Only the address id reaches the search; the Params wrapper is built and read
                // straight back.
                delegate.interactor.placeRepository.searchPlaces(params.addressId)
            }.onSuccess { addresses ->
                val state = viewModel.state
                setState(
                    ObjectiveState.IdleState(
                        state.uuid, state.content,
                        delegate.geocodingMapper.mapAll(addresses).firstOrNull()
                            ?: state.geocoding
                    )
                )
            }.onFailure {
                AppLog.tag("DefaultGeocodingViewModelDelegate")
                AppLog.e("Failed to fetch geocoding", it)
                val state = viewModel.state
                setState(
                    ObjectiveState.IdleState(
                        state.uuid, state.content,
                        state.geocoding
                    )
                )
                setEffect(BaseEffect.OpenDialog(delegate.dialogProvider.getTitledDialog(fetchIntent.addressId)))
            }
        }
    }
}
