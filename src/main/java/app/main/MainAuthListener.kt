/*
 * Listens for Firebase sign-in changes and turns each change into MainViewModel state. With a
 * signed-in user, it starts a coroutine that publishes a default init model, runs initAppUseCase
 * and then publishes either the mapped result or a fixed failure entity. Without a user, or on a
 * FirebaseException, it sets AUTH_TOKEN_ERROR on a copy of the current state.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.init.status.InitAppEntity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import io.dorvodex.app.ui.main.MainViewModel
import io.dorvodex.app.ui.main.MainViewState
import io.dorvodex.app.ui.main.model.InitAppModel
import kotlinx.coroutines.launch

class MainAuthListener(
    private val viewModel: MainViewModel,
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        // Built up front so the null-user branch and the FirebaseException catch set the same error state,
        // keeping every other field of the current state.
        val authTokenErrorState = viewModel.state.copy(
            initAppModel = viewModel.state.initAppModel.copy(
                result = InitAppModel.InitResult.AUTH_TOKEN_ERROR
            )
        )

        // The catch covers only the code that runs right here, so it does not catch failures
        // inside the launched coroutine; those are caught by runCatching below.
        try {
            // With no currentUser, no session fetch is launched and only the error state is set.
            if (auth.currentUser != null) {
                // The callback is not suspending, so the work runs in viewModelScope and ends when
                // that scope is cancelled.
                viewModel.viewModelScope.launch {
                    // A new MainViewState is built rather than copied, so every field other than
                    // initAppModel resets to its default before the use case runs.
                    viewModel.setState(
                        MainViewState(
                            initAppModel = viewModel.initAppEntityToInitAppModelMapper.map(
                                InitAppEntity()
                            )
                        )
                    )
                    // runCatching stores any exception in the result instead of letting it escape
                    // the coroutine, so the failure branch below can handle it.
                    val result = kotlin.runCatching {
                        viewModel.initAppUseCase.execute()
                    }
                    result.onSuccess {
                        viewModel.setState(
                            MainViewState(
                                initAppModel = viewModel.initAppEntityToInitAppModelMapper.map(
                                    it
                                )
                            )
                        )
                    }
                    // A failed use case maps InitAppEntity(3) rather than setting
                    // AUTH_TOKEN_ERROR, so the two failure paths lead to different states.
                    if (result.isFailure) {
                        viewModel.setState(
                            MainViewState(
                                initAppModel = viewModel.initAppEntityToInitAppModelMapper.map(
                                    InitAppEntity(3)
                                )
                            )
                        )
                    }
                }
            } else {
                viewModel.setState(authTokenErrorState)
            }
        } catch (ex: FirebaseException) {
            viewModel.setState(authTokenErrorState)
        }
    }

}
