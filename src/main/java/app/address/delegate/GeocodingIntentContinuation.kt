package app.address.delegate

import app.address.GetGeocodingUseCase
import io.dorvodex.address.ui.objective.ObjectiveState
import io.dorvodex.address.ui.objective.StoreAddressViewIntent
import io.dorvodex.core.ui.base.effects.BaseEffect
import logging.AppLog

class GeocodingIntentContinuation(
    private val delegate: DefaultGeocodingViewModelDelegate,
    private val intent: StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent
) {

    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun invoke() {
        val viewModel = delegate.viewModel
        val fetchIntent = intent
        with(viewModel) {
            // Running state copies the current fields so the screen keeps showing old data during
            // the fetch.
            val viewState = state
            setState(
                ObjectiveState.RunningState(
                    uuid = viewState.uuid,
                    content = viewState.content,
                    geocoding = viewState.geocoding
                )
            )
            // Any thrown exception, including cancellation, lands in onFailure rather than
            // propagating.
            runCatching {
                val params = GetGeocodingUseCase.Params(fetchIntent.addressId)
                delegate.interactor.repository.getAddress(params.addressId)
            }.onSuccess { addresses ->
                val state = viewModel.state
                setState(
                    ObjectiveState.IdleState(
                        uuid = state.uuid, content = state.content,
                        geocoding = delegate.geocodingMapper.mapAll(addresses).firstOrNull()
                            ?: state.geocoding
                    )
                )
            }.onFailure {
                AppLog.tag("DefaultGeocodingViewModelDelegate")
                AppLog.e("Failed to fetch geocoding", it)
                // State is read again after the call because it may have changed while suspended.
                val state = viewModel.state
                setState(
                    ObjectiveState.IdleState(
                        uuid = state.uuid, content = state.content,
                        geocoding = state.geocoding
                    )
                )
                // Dialog is emitted after returning to idle, and is built for the same address id
                // that failed.
                setEffect(BaseEffect.OpenDialog(delegate.dialogProvider.createDialog(fetchIntent.addressId)))
            }
        }
    }
}
