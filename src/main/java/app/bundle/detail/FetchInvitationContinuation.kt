package app.bundle.detail

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Вью-продолжение модели представления деталей пакета
 * Инициирует загрузку invitationCode, при ошибке показывает диалог
 */
class FetchInvitationContinuation(
	private val model: BundleDetailViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = fetchInvitation()

	/**
	 * Success writes the code into the current state; any failure, including from the data source,
	 * is logged and shown as an error dialog instead of being thrown.
	 */
	suspend fun fetchInvitation() {
		runCatching { model.dataSource.execute() }
			.onSuccess { invitationCode ->
				val currentState = model.state
				val newState = if (currentState is BundleDetailViewState.RunningState) BundleDetailViewState.RunningState(currentState.slug, currentState.bundle, invitationCode.code)
					else BundleDetailViewState.IdleState(currentState.slug, currentState.bundle, invitationCode.code)
				// A running state (the bundle fetch still going) stays running with the code; an
				// initial or idle state becomes IdleState. The other fields are kept.
				model.setState(newState)
			}
			.onFailure { exception ->
				Timber.d(exception)
				model.setEffect(BaseEffect.OpenDialog(model.dialogProvider.getContent()))
			}
	}
}
