/*
 * Sends the screen's field data for the current uuid to the repository. On success it navigates to
 * the end destination, and on failure it shows the default dialog. SubmitObjectiveCoroutine wraps
 * this as the suspend body the presenter launches.
 */
package objective.store.delegate

import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun StoreDataPresenter.submitObjectiveCoroutine() {
    viewModel.setState(state.copy(loading = true))
    runCatching {
        // Mapping runs inside runCatching, so a mapping error is handled like a failed store call.
        val data = storeDataFieldModelToStoreDataFieldEntityMapper.mapAll(viewModel.state.data)
        fieldGateway.objectiveRepository.storeData(viewModel.state.uuid, data)
    }.onSuccess {
        viewModel.setState(state.copy(loading = false))
        viewModel.setEffect(BaseEffect.DisplayScreen(R.id.action_end_store_data_objective_graph))
    }.onFailure {
        Timber.d(it)
        viewModel.setState(state.copy(loading = false))
        val content = dialogProvider.getDefaultContent()
        viewModel.setEffect(BaseEffect.OpenDialog(content))
    }
}

/** The coroutine body StoreDataPresenter launches. */
class SubmitObjectiveCoroutine(private val p: StoreDataPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = p.submitObjectiveCoroutine()
}
