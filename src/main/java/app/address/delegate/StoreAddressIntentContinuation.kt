package app.address.delegate

import io.dorvodex.address.ui.objective.ObjectiveState
import io.dorvodex.address.ui.objective.StoreAddressViewIntent
import io.dorvodex.core.ui.base.effects.BaseEffect
import objective.usecase.ObjectiveFetcher
import logging.AppLog

class StoreAddressIntentContinuation(
    private val owner: DefaultStoreAddressViewModelDelegate,
    private val intent: StoreAddressViewIntent.UuidIntent.FetchUuidIntent
) {
    suspend fun invoke() {
        val uuid = intent.uuid
        // Content comes from the view model reached through the companion accessor, while state
        // writes go through owner.viewModel.
        val content = DefaultStoreAddressViewModelDelegate.getViewModel(owner).content
        val vm = owner.viewModel
        val viewState = vm.state
        // Switches to running with the new uuid before fetching, so the uuid is visible even if
        // the fetch fails.
        vm.setState(
            ObjectiveState.RunningState(
                uuid = uuid,
                content = content,
                geocoding = viewState.geocoding
            )
        )
        runCatching {
            val params = ObjectiveFetcher.Params(intent.uuid)
            // Uses the uuid from the intent, not from state, so a state change during the call
            // does not alter which objective is fetched.
            owner.useCase.objectiveRepository.getObjective(params.uuid)
        }.onSuccess { objective ->
            vm.setState(
                ObjectiveState.IdleState(
                    uuid = vm.state.uuid,
                    content = owner.contentMapper.map(objective),
                    geocoding = vm.state.geocoding
                )
            )
        }.onFailure {
            AppLog.tag("DefaultStoreAddressViewModelDelegate")
            AppLog.e("Failed to fetch objective", it)
            // On failure the uuid is re-read, keeping whatever value the view model holds now.
            val uuid = DefaultStoreAddressViewModelDelegate.getViewModel(owner).uuid
            val state = vm.state
            vm.setState(
                ObjectiveState.IdleState(
                    uuid = uuid,
                    content = state.content,
                    geocoding = state.geocoding
                )
            )
            vm.setEffect(
                BaseEffect.OpenDialog(owner.dialogProvider.createDialog(intent.uuid))
            )
        }
    }
}
