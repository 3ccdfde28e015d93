package app.main

import androidx.lifecycle.viewModelScope
import app.init.status.InitAppEntity
import b9.h_2
import com.google.firebase.auth.FirebaseAuth
import io.dorvodex.app.ui.main.MainViewModel
import io.dorvodex.app.ui.main.MainViewState
import io.dorvodex.app.ui.main.model.InitAppModel
import kotlinx.coroutines.launch

/**
 * Reacts to an auth state change by rebuilding the main view state from the session, or by showing
 * an auth token error.
 */
class MainAuthListener(
    private val viewModel: MainViewModel,
) : FirebaseAuth.a_2 {

    override fun a(auth: FirebaseAuth) {
        // Built up front so the null-user branch and the h_2 catch set the same error state,
        // keeping every other field of the current state.
        val authTokenErrorState = viewModel.state.copy(
            initAppModel = viewModel.state.initAppModel.copy(
                initResult = InitAppModel.InitResult.AUTH_TOKEN_ERROR
            )
        )

        try {
            // With no f_3 value, no session fetch is launched and only the error state is set.
            if (auth.f_3 != null) {
                viewModel.viewModelScope.launch {
                    // A fresh MainViewState, built from a default entity, replaces the current
                    // state before the fetch, so earlier fields are dropped.
                    viewModel.setState(
                        MainViewState(
                            initAppModel = viewModel.initAppMapper.map(
                                param = InitAppEntity()
                            )
                        )
                    )
                    val result = kotlin.runCatching {
                        viewModel.sessionStore.execute()
                    }
                    result.onSuccess {
                        viewModel.setState(
                            MainViewState(
                                initAppModel = viewModel.initAppMapper.map(
                                    param = it
                                )
                            )
                        )
                    }
                    // Any failure of execute, including cancellation, ends in the state mapped
                    // from InitAppEntity(3).
                    if (result.isFailure) {
                        viewModel.setState(
                            MainViewState(
                                initAppModel = viewModel.initAppMapper.map(
                                    param = InitAppEntity(3)
                                )
                            )
                        )
                    }
                }
            } else {
                viewModel.setState(authTokenErrorState)
            }
        } catch (ex: h_2) {
            viewModel.setState(authTokenErrorState)
        }
    }

}
