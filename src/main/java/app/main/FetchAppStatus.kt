/*
 * A single suspend step that refreshes the main state from the init use case.
 */
package app.main

import com.google.firebase.auth.FirebaseAuth
import io.dorvodex.app.ui.main.MainViewModel
import io.dorvodex.app.ui.main.MainViewState
import io.dorvodex.app.ui.main.model.InitAppModel

/**
 * Runs the start-up checks (version, maintenance, session) again for a signed-in user and puts the
 * result in the main state, whose observer shows the matching dialog. While a check is still under
 * way (IN_PROGRESS, e.g. the auth listener's at start) nothing is started twice.
 */
internal class FetchAppStatus(private val model: MainViewModel) {
    suspend fun run() {
        // Returns early, leaving the state unchanged, when nobody is signed in or a check is
        // already running.
        if (FirebaseAuth.getInstance().currentUser == null ||
            model.state.initAppModel.result == InitAppModel.InitResult.IN_PROGRESS) return
        // runCatching swallows a failing use case and returns early. For example, a network error
        // keeps the previous result in the state.
        val entity = runCatching { model.initAppUseCase.execute() }.getOrNull() ?: return
        // Replaces the whole state with a new MainViewState, so every field other than
        // initAppModel goes back to its default.
        model.setState(MainViewState(initAppModel = model.initAppEntityToInitAppModelMapper.map(entity)))
    }
}
