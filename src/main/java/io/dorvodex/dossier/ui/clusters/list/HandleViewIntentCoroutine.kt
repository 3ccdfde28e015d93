/*
 * Handles a dossier click: prepares the repository for that dossier's uuid, then sets a navigation
 * or error effect on the view model.
 */
package io.dorvodex.dossier.ui.clusters.list

import app.selrovex.android.R

import app.bundle.usecase.RepositoryUseCase

import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Wraps one click intent as a suspend function of a scope; invoking it delegates to the extension
 * below.
 */
class HandleViewIntentCoroutine(private val vm: ClustersViewModel, private val intent: ViewIntent.DossierClicked, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.handleViewIntentCoroutine(intent)
}

private suspend fun ClustersViewModel.handleViewIntentCoroutine(intent: ViewIntent.DossierClicked) {
    // Exactly one effect is set: the objectives graph screen on success, or a generic error
    // carrying the thrown exception.
    runCatching {
        analytics.repository.prepare(intent.dossier.uuid)
    }.onSuccess {
        setEffect(BaseEffect.DisplayScreen(R.id.objectives_graph))
    }.onFailure {
        setEffect(BaseEffect.DisplayGenericError(it))
    }
}
