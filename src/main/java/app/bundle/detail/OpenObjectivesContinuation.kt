package app.bundle.detail

import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Вью-континуация экрана деталей пакета
 * Запрашивает список и открывает экран целей; при пустом списке показывает диалог,
 * при ошибке всё равно открывает экран целей
 */
class OpenObjectivesContinuation(
	private val model: BundleDetailViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = openObjectives()

	/**
	 * An empty list shows a dialog and does not open the screen; a failed fetch still opens the
	 * objectives screen.
	 */
	suspend fun openObjectives() {
		runCatching { model.appStateHolder.fetchNotifications() }
			.onSuccess { notifications ->
				model.setEffect(
					if (notifications.isEmpty()) {
						BaseEffect.OpenDialog(model.dialogProvider.getDefaultContent())
					} else BaseEffect.DisplayScreen(R.id.objectives_graph)
				)
			}
			.onFailure {
				// Errors are swallowed here on purpose, so the user reaches the screen even
				// without the list.
				model.setEffect(BaseEffect.DisplayScreen(R.id.objectives_graph))
			}
	}
}
