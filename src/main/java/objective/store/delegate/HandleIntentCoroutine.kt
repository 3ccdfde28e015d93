/*
 * Loads one objective by uuid for the store-data screen and publishes it to the view model as
 * state, or raises a dialog effect on failure. HandleIntentCoroutine wraps this as the suspend
 * body the presenter launches.
 */
package objective.store.delegate

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.objective.ui.store.data.StoreDataViewIntent
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun StoreDataPresenter.handleIntentCoroutine(intent: StoreDataViewIntent.FetchIntent.Fetch) {

    val uuid = intent.uuid

    // Loading is raised before the call, so progress shows while the repository runs.
    viewModel.setState(
        state.copy(uuid = uuid, loading = true)
    )

    runCatching {
        entityGateway.objectiveRepository.fetchObjectiveByUuid(uuid)
    }.onSuccess {
        viewModel.setState(
            state.copy(
                loading = false,
                content = objectiveEntityToStoreDataContentMapper.map(it),
                data = emptyList()
            )
        )
    }.onFailure {
        // Any exception from the fetch ends here. Loading is cleared before the dialog effect, and
        // the dialog content is chosen per uuid.
        Timber.d(it)
        viewModel.setState(state.copy(loading = false))
        val content = dialogProvider.getContent(uuid)
        viewModel.setEffect(BaseEffect.OpenDialog(content))
    }
}

/** The coroutine body StoreDataPresenter launches. */
class HandleIntentCoroutine(private val p: StoreDataPresenter, private val intent: StoreDataViewIntent.FetchIntent.Fetch, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = p.handleIntentCoroutine(intent)
}
