/*
 * Suspend bodies for two BundleDetailViewModel intents. Each holds the view model and the intent,
 * and reaches the repositories and mappers through the view model.
 */
package io.dorvodex.dossier.ui.bundle.detail

import app.ui.intent.BuroBundlesIntent
import app.ui.intent.BuroBundlesIntent.BundleMetadata.ServiceMetadata.ServiceSlugMetadata
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import kotlin.coroutines.Continuation

/** Fetch: Running while the bundle is refetched by slug, then Idle with it; a failure offers the retry dialog. */
class FetchContinuation(private val vm: BundleDetailViewModel, private val intent: BundleDetailViewIntent.Fetch, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Running keeps the bundle already shown, so the screen still has content while
        // refetching.
        vm.setState(BundleDetailViewState.RunningState(intent.slug, vm.state.bundle, vm.state.invitation))
        // runCatching catches every Throwable from the fetch, so any failure takes the branch
        // below.
        runCatching { vm.sessionStore.bundleRepository.fetch(intent.slug) }
            .onSuccess { vm.setState(BundleDetailViewState.IdleState(intent.slug, vm.bundleMapper.map(it), vm.state.invitation)) }
            .onFailure {
                AppLog.d(it)
                // The old bundle stays in the Idle state, and the dialog content is looked up by
                // the same slug.
                vm.setState(BundleDetailViewState.IdleState(intent.slug, vm.state.bundle, vm.state.invitation))
                vm.setEffect(BaseEffect.OpenDialog(vm.dialogProvider.getContentById(intent.slug)))
            }
    }
}

/** HandleService: the service-choice click event (failures are dropped). */
class HandleServiceContinuation(private val vm: BundleDetailViewModel, private val intent: BundleDetailViewIntent.HandleService, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result of perform, and any exception it throws, is discarded.
        runCatching { vm.settingsStore.eventsRepository.perform(BuroBundlesIntent.ClickServiceChoice(ServiceSlugMetadata(intent.service.slug))) }
    }
}
