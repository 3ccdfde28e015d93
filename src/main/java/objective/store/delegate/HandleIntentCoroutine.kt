package objective.store.delegate

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.objective.ui.store.data.StoreDataViewIntent
import timber.log.Timber

private suspend fun DefaultObjectiveViewModelDelegate.handleIntentCoroutine(intent: StoreDataViewIntent.FetchIntent.Fetch) {

    val uuid = intent.uuid

    // The requested uuid is stored before fetching so a later submit updates the same entity.
    viewModel.setState(
        state = state.copy(uuid = uuid, loading = true)
    )

    runCatching {
        entityGateway.objectiveRepository.fetch(uuid)
    }.onSuccess {
        // Previously entered field data is cleared whenever new content loads.
        viewModel.setState(
            state = state.copy(
                loading = false,
                content = objectiveEntityToStoreDataContentMapper.map(it),
                data = emptyList()
            )
        )
    }.onFailure {
        Timber.d(it)
        viewModel.setState(state = state.copy(loading = false))
        // Loading is cleared before the error dialog, so the screen never stays blocked after a
        // failure.
        val content = dialogProvider.fetchErrorContent(uuid)
        viewModel.setEffect(BaseEffect.OpenDialog(content))
    }
}
