/*
 * Loads an objective by uuid and puts its mapped content into the view model's state. The state
 * first goes to running with the requested uuid, then to idle with content mapped from the fetched
 * objective. On failure the error is logged, the state returns to idle without new content, and a
 * message dialog names the requested uuid.
 */
package app.address.delegate

import io.dorvodex.address.ui.objective.ObjectiveState
import io.dorvodex.address.ui.objective.StoreAddressViewIntent
import io.dorvodex.core.ui.base.effects.BaseEffect
import objective.usecase.ObjectiveFetcher
import logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StoreAddressIntentContinuation(
    private val owner: StoreAddressController,
    private val intent: StoreAddressViewIntent.UuidIntent.FetchUuidIntent, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uuid = intent.uuid
        // Content comes from the controller's current state while the uuid comes from the intent,
        // so the running state pairs the new uuid with the old content.
        val content = StoreAddressController.currentState(owner).content
        val vm = owner.viewModel!!
        val viewState = vm.state
        vm.setState(
            ObjectiveState.RunningState(
                uuid,
                content,
                viewState.geocoding
            )
        )
        runCatching {
            val params = ObjectiveFetcher.UuidParams(intent.uuid)
            owner.useCase.objectiveRepository.fetchObjectiveByUuid(params.uuid)
        }.onSuccess { objective ->
            vm.setState(
                ObjectiveState.IdleState(
                    vm.state.uuid,
                    owner.contentMapper.map(objective),
                    vm.state.geocoding
                )
            )
        }.onFailure {
            AppLog.tag("DefaultStoreAddressViewModelDelegate")
            AppLog.e("Failed to fetch objective", it)
            // On failure the uuid is read again from the controller rather than taken from the
            // intent.
            val uuid = StoreAddressController.currentState(owner).uuid
            val state = vm.state
            vm.setState(
                ObjectiveState.IdleState(
                    uuid,
                    state.content,
                    state.geocoding
                )
            )
            vm.setEffect(
                BaseEffect.OpenDialog(owner.dialogProvider.getMessageDialog(intent.uuid))
            )
        }
    }
}
