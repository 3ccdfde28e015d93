/*
 * Runs the phone-number login screen, wiring input watchers, the terms checkbox and link actions
 * to LoginViewModel through data binding and sending user events to it as LoginViewIntent values.
 * On each resume it reports which runtime permissions are still missing. A LaunchPostNotification
 * effect opens the notification permission dialog on Android 13+ or sends Start directly on older
 * versions. When a PhoneAuthCredential arrives, handleSignInResult signs in with Firebase and
 * tells the view model the code was verified.
 */
package io.dorvodex.app.ui.auth.login

import app.text.links.*
import app.dialog.ViewEffect
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.selrovex.android.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.ktx.auth
import io.dorvodex.notification.ui.notifications.model.LaunchPostNotification
import kotlinx.coroutines.launch
import app.binding.LoginBindingBase as FragmentLoginBinding
import app.binding.LoginBindingImpl
import fragment2.BaseHiltFragment
import pk.hasPermission
import app.login.listeners.DeferredLoginAction
import app.login.listeners.InputFocusLostListener
import app.login.listeners.PasswordInputWatcher
import app.login.listeners.PhoneInputWatcher
import app.login.listeners.PhoneVerificationAction
import app.login.listeners.PrivacyNavigationAction
import app.login.listeners.SecondInputFocusLostListener
import app.login.listeners.TermsCheckedListener
import app.ui.links.SafeLinkMovementMethod
import java.util.Locale

class LoginFragment :
    BaseHiltFragment<LoginViewState, LoginViewIntent, LoginViewModel, ViewBinding>(
        "app.selrovex.android.ui.login.REQUEST_KEY",
        "app.selrovex.android.ui.login.RESULT_KEY",
        LoginViewIntent::class
    ) {

    companion object {
        /**
         * Locale.ITALY.country is "IT", so the formatter below formats numbers by Italian rules.
         */
        @JvmField val COUNTRY: String = Locale.ITALY.country
    }

    init {
        // Launched from init, so it follows the fragment's lifecycle rather than its view's.
        // repeatOnLifecycle reruns the check on every resume, for example after returning from
        // system settings. Below Android 13 the list is always empty, and on 13+ without the grant
        // it holds POST_NOTIFICATIONS.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val permissionsToRequest = mutableListOf<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!hasPermission(android.Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionsToRequest.add(android.Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
                viewModel.handleIntent(
                    LoginViewIntent.Permissions.RequiredPermissions(permissionsToRequest.toList())
                )
            }
        }
    }

    /**
     * Launchers must be registered before the fragment reaches STARTED, which a field initializer
     * guarantees.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Whether the user allowed or denied the permission, Deny tells the view model the dialog
        // was answered.
        lifecycleScope.launch {
            viewModel.handleIntent(LoginViewIntent.Permissions.Deny.instance)
        }
    }

    private val phoneNumberWatcher = PhoneNumberFormattingTextWatcher(COUNTRY)

    val viewModel by viewModels<LoginViewModel>()

    override fun viewModel() = viewModel

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callbacks: PhoneAuthCallbacks

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A null verificationId means no code is pending, so back finishes this activity and
            // those below it with the same affinity. Otherwise back sends Cancel to the view model
            // and stays on screen.
            when (viewModel.state.verificationId) {
                null -> requireActivity().finishAffinity()
                else -> viewModel.handleIntent(LoginViewIntent.Cancel.instance)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbacks =
            PhoneAuthCallbacks(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register a second one.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        (binding as FragmentLoginBinding).apply {

            // The binding from createBinding is cast to the base binding type to reach the
            // layout's variables and views.
            setViewModel(this@LoginFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // Watchers run in the order added, so the number is reformatted before
            // PhoneInputWatcher sees the change.
            phoneInput.addTextChangedListener(phoneNumberWatcher)
            phoneInput.addTextChangedListener(PhoneInputWatcher(this@LoginFragment))
            phoneInput.onFocusChangeListener = InputFocusLostListener()
            termsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this@LoginFragment))
            // The terms string opens the privacy action and the privacy string runs a deferred
            // action with argument 0. SafeLinkMovementMethod makes the spans respond to taps.
            termsText.linkify(
                getString(R.string.login_accept_terms),
                PrivacyNavigationAction(this@LoginFragment)
            ).addLink(getString(R.string.login_accept_privacy), DeferredLoginAction(this@LoginFragment, 0))
                .setMovementMethod(SafeLinkMovementMethod()).apply()
            loginButton.setOnClickListener(LoginSubmitClickListener(this@LoginFragment))
            codeInput.addTextChangedListener(PasswordInputWatcher(this@LoginFragment))
            codeInput.onFocusChangeListener = SecondInputFocusLostListener()
            // The retry link asks for a new verification and the second link lets the user change
            // the number.
            verifyText.linkify(
                getString(R.string.verify_text_action_retry),
                PhoneVerificationAction(this@LoginFragment)
            ).addLink(getString(R.string.verify_text_action_change_number), ChangeNumberAction(this@LoginFragment))
                .setMovementMethod(SafeLinkMovementMethod()).apply()
            verifyButton.setOnClickListener(LoginVerifyClickListener(this@LoginFragment))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // Inflates the layout without attaching it; the parent attaches the returned root.
        return LoginBindingImpl(null, inflater.inflate(R.layout.fragment_login, container, false))
    }

    /**
     * signInWithCredential is asynchronous, so Verified reaches the view model before the sign-in
     * result does. The activity-scoped listener is dropped when the activity stops.
     */
    fun handleSignInResult(credential: PhoneAuthCredential) {
        Firebase
            .auth
            .signInWithCredential(credential)
            .addOnCompleteListener(
                requireActivity(),
                LoginCompleteListener(this)
            )
        viewModel.handleIntent(LoginViewIntent.SignIn.Verified.instance)
    }

    override fun observeViewEffect(effect: ViewEffect) {
        // Only LaunchPostNotification is handled here; every other effect goes to the base class.
        when (effect) {
            is LaunchPostNotification -> {
                // Before Android 13 notifications need no runtime grant, so Start is sent without
                // a dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    viewModel.handleIntent(LoginViewIntent.Start.instance)
                }
            }
            else -> super.observeViewEffect(effect)
        }
    }

    /**
     * Base-class hook; completion is reported to the view model as SignIn.Cancelled.
     */
    override fun onSignInComplete() {
        viewModel.handleIntent(LoginViewIntent.SignIn.Cancelled.instance)
    }
}
