/*
 * Submits the geocoding currently held in state as the objective's address, then navigates away.
 * The state is set to running, and the address use case is called with the uuid and the geocoding
 * mapped to a location. The state returns to idle in both outcomes. Success raises a fixed
 * navigation action, while failure logs and opens a generic error dialog.
 */
package app.address.delegate

import app.address.UpdateAddressUseCase
import app.selrovex.android.R
import io.dorvodex.address.ui.objective.ObjectiveState
import io.dorvodex.core.ui.base.effects.BaseEffect
import logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitObjectiveContinuation(
    private val owner: StoreAddressController, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("SuspendFunctionOnCoroutineScope")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner.viewModel!!
        val uuid = StoreAddressController.currentState(owner).uuid
        val stateBefore = vm.state
        vm.setState(
            ObjectiveState.RunningState(
                uuid,
                stateBefore.content,
                stateBefore.geocoding
            )
        )
        runCatching {
            // Reads the state just set to running, so the uuid is the controller's and the
            // geocoding is the one held before the submit started.
            val stateMapped = vm.state
            val input = UpdateAddressUseCase.Params(
                stateMapped.uuid,
                owner.locationMapper.map(stateMapped.geocoding)
            )
            owner.addressUseCase.updateAddress(input)
        }.onSuccess {
            val uuid = StoreAddressController.currentState(owner).uuid
            val state = vm.state
            vm.setState(
                ObjectiveState.IdleState(
                    uuid,
                    state.content,
                    state.geocoding
                )
            )
            // The navigation effect is raised only after the state is back to idle.
            vm.setEffect(
                BaseEffect.DisplayScreen(R.id.action_end_store_address_objective_graph)
            )
        }.onFailure {
            AppLog.tag("DefaultStoreAddressViewModelDelegate")
            AppLog.e("Failed to submit objective", it)
            val uuid = StoreAddressController.currentState(owner).uuid
            vm.setState(
                ObjectiveState.IdleState(
                    uuid,
                    vm.state.content,
                    vm.state.geocoding
                )
            )
            // Unlike the fetch paths, this dialog carries no id from the request.
            vm.setEffect(
                BaseEffect.OpenDialog(owner.dialogProvider.getUnknownErrorDialog())
            )
        }
    }
}
