/*
 * Runs the view model's analyticsTracker and, when it returns false or throws, emits an effect
 * that shows the auth graph.
 */
package app.main

import app.selrovex.android.R
import io.dorvodex.app.ui.main.MainViewModel
import io.dorvodex.core.ui.base.effects.BaseEffect

internal suspend fun checkIfUserMustLogin(viewModel: MainViewModel) {
    runCatching {
        viewModel.analyticsTracker.execute()
    }.getOrElse { false }.run {
        if (!this) viewModel.setEffect(BaseEffect.DisplayScreen(R.id.auth_graph))
    }
}
