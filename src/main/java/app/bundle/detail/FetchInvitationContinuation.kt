package app.bundle.detail

import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState
import timber.log.Timber

/**
 * Вью-продолжение модели представления деталей пакета
 * Инициирует загрузку invitationCode, при ошибке показывает диалог
 */
class FetchInvitationContinuation(
	private val model: BundleDetailViewModel
) {
	/**
	 * Success writes the code into the current state; any failure, including from the data source,
	 * is logged and shown as an error dialog instead of being thrown.
	 */
	suspend fun fetchInvitation() {
		runCatching { model.dataSource.execute() }
			.onSuccess { invitationCode ->
				val newState = when (val currentState = model.currentState) {
					is BundleDetailViewState.IdleState -> currentState.copy(
						invitationCodeValue = invitationCode.code
					)
					is BundleDetailViewState.InitialState -> currentState.copy(
						invitationCodeValue = invitationCode.code
					)
					// Состояние без данных кода переводится в IdleState
					BundleDetailViewState.RunningState -> BundleDetailViewState.IdleState(
						currentState.slug,
						currentState.bundle,
						invitationCode.code
					)
				}
				// Initial and idle states keep their other fields and only change the code; a
				// running state becomes IdleState.
				model.setState(newState)
			}
			.onFailure { exception ->
				Timber.d(exception)
				model.setEffect(BaseEffect.OpenDialog(model.dialogProvider.createErrorDialog()))
			}
	}
}
