/*
 * Each time the activity reaches the resumed state, this sends a reset intent to the view model,
 * which runs an app-update check.
 */
package io.dorvodex.app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class CheckForAppUpdatesCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        // The block restarts on every resume, so the check repeats each time the screen comes back
        // to the foreground.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.lifecycleScope.launch {
                activity.viewModel.handleIntent(viewIntent = MainViewIntent.ResetIntent.INSTANCE)
            }
        }
    }
}
