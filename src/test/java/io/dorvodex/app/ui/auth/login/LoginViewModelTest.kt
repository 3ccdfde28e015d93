/*
 * Builds LoginViewModel from its real delegates, with a dossier source that never emits, a mapper
 * that returns Idle for every state and a device repository that does nothing. It then feeds
 * intents one after another and reads the state straight after each. Running must be set by each
 * request and cleared by either an error or a sent code, and the sent code's verification id must
 * be kept.
 */
package io.dorvodex.app.ui.auth.login

import android.os.Looper
import app.dossier.source.DossierDataSource
import app.login.content.DefaultLoginContentFactory
import app.registration.RegistrationIdProvider
import app.signin2.LoginInputDelegate
import app.signin2.SettingsIntentDelegate
import app.signin2.SignInIntentDelegate
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import app.mapping.Mapper
import com.google.firebase.auth.PhoneAuthProvider
import domain.DeviceRepository
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.core.ui.base.model.LoadStatus
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The login state the screen shows: progress while a request runs, the numbers and the terms gate. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class LoginViewModelTest {
    private fun model(): LoginViewModel {
        val dossier = object : DossierDataSource {
            override fun observeDossier() = emptyFlow<AppState>()
            override suspend fun saveDossier(p0: AppState) = Unit
        }
        return LoginViewModel(LoginInputDelegate(), SignInIntentDelegate(DefaultLoginContentFactory()),
            SettingsIntentDelegate(REGISTRATION), AppStateUseCase(dossier), object : Mapper<AppState, AppStateModel> {
            override fun map(input: AppState): AppStateModel = AppStateModel.Idle.INSTANCE
            override fun mapAll(input: List<AppState>) = input.map(::map)
        })
    }

    @Test
    fun requestShowsProgressUntilCodeSentOrError() {
        val vm = model()
        // canLogin is read only after both the number and the terms have been given.
        vm.handleIntent(LoginViewIntent.Input.UpdatePhone("+39 333 1234567", true))
        vm.handleIntent(LoginViewIntent.Input.AcceptTerms(true))
        assertTrue(vm.state.canLogin)
        vm.handleIntent(LoginViewIntent.SignIn.Reset.instance)          // SMS request sent
        assertTrue(vm.state.isRunning)
        // An error ends the running phase and records Failed as the load status.
        vm.handleIntent(LoginViewIntent.SignIn.VerificationError(RuntimeException("x")))
        assertFalse(vm.state.isRunning)
        assertEquals(LoadStatus.Failed.INSTANCE, vm.state.loadStatus)
        vm.handleIntent(LoginViewIntent.SignIn.Verified.instance)       // signing in with the code
        assertTrue(vm.state.isRunning)
        // A sent code also ends the running phase and keeps its id, here id-1, in the state for
        // the verify step.
        vm.handleIntent(LoginViewIntent.SignIn.PhoneCodeSent("id-1", PhoneAuthProvider.ForceResendingToken()))
        assertFalse(vm.state.isRunning)
        assertEquals("id-1", vm.state.verificationId)
        // Drains any main-looper work the intents scheduled before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        /**
         * Both device calls return at once and do nothing, so settings intents never reach a
         * server.
         */
        val REGISTRATION = RegistrationIdProvider(object : DeviceRepository {
            override suspend fun updateDevice(token: String) = Unit
            override suspend fun updateStoredDevice() = Unit
        })
    }
}
