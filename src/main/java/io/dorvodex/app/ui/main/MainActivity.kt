/*
 * Hosts the app's navigation and turns view-model output (startup state, notification events and
 * view effects) into screens, dialogs, browser tabs, store pages and email intents. On creation it
 * holds the splash screen until the start-up model arrives, starts the update and status
 * coroutines, attaches observers, binds the layout and wires the bottom bar before forwarding the
 * launch intent and dispatching a retry. Dialogs opened through the dialog host report back as a
 * fragment result under MAIN_REQUEST_KEY, which resultListener unpacks and sends to the view
 * model. Every incoming intent, at creation or through onNewIntent, reaches the view model as
 * HandleIntent, and any dynamic link resolved from it is sent again as a VIEW intent.
 */
package io.dorvodex.app.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.main.BaseHiltActivity as BaseActivity
import app.binding.MainBinding
import app.bottomnav.BottomNavigationHost
import app.browser.createCustomTabsIntent
import app.browser.openAppSettings
import app.selrovex.android.R
import app.di.ActionMultipurposeDialog
import email.content.EmailContent
import app.fragment.navigateToDeepLink
import app.fragment.resolveOwnActivityIntent
import app.mail.createIntent
import app.ui.messages.MessageEffectHandler
import app.navigation.MailAppNotFoundMessage
import app.navigation.NoMailAppsMessage
import app.navigation.getNavController
import app.receiver.ActionReceiver
import app.result.handleResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.dorvodex.app.ui.main.model.InitAppModel
import io.dorvodex.core.messaging.intent.MessageIntentListener
import app.messages.MessageItem as NotificationModel
import app.dialog.ViewEffect
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.ActionResult
import io.dorvodex.core.ui.base.model.link.Link
import io.dorvodex.core.ui.common.SnackbarMessage
import kotlinx.coroutines.launch
import logging.AppLog

class MainActivity : BaseActivity(), ActionReceiver.ReceiverListener, BottomNavigationHost {
    private lateinit var binding: MainBinding

    /**
     * Reacts only to MAIN_REQUEST_KEY. It uses the typed getParcelable on API 33 and later and the
     * untyped one before that. The result is null when the bundle has no entry, the entry is not
     * an ActionResult, or its action is not a MainViewIntent, and that null is still passed to
     * handleResult and dispatchIntent.
     */
    private val resultListener: (String, Bundle) -> Unit = { requestKey, bundle ->
        if (requestKey == MAIN_REQUEST_KEY) {
            val result: MainViewIntent? = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(
                        MAIN_RESULT_KEY,
                        ActionResult::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(MAIN_RESULT_KEY)
                } as? ActionResult
                )?.let { actionResult ->
                (actionResult.action as? MainViewIntent)
            }

            // Drops any result still stored under the key, so it is not handed over again when the
            // listener is registered anew for the next dialog.
            supportFragmentManager.clearFragmentResult(MAIN_REQUEST_KEY)

            handleResult(supportFragmentManager, result)

            viewModel.dispatchIntent(result)
        }
    }

    /**
     * Also handed to the data binding, so layout expressions read the same instance the activity
     * observes.
     */
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        MessageIntentListener(this, this, this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Polled while the splash is shown. It stays up while either the state or its initAppModel
        // is null and is released once the view model publishes a start-up model.
        splashScreen.setKeepOnScreenCondition {
            viewModel.stateLiveData.value?.initAppModel == null
        }

        // Both jobs run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { CheckForAppUpdatesCoroutine(this@MainActivity).run() }
        lifecycleScope.launch { FetchAppStatusAction(this@MainActivity, null).invokeSuspend(Unit) }

        viewModel.stateLiveData
            .map { it.initAppModel }
            .observe(this, ::handleInitAppModel)

        viewModel.getNotificationEvents().observe(this, ::handleNotification)
        viewModel.effectEvents.observe(this, ::observeViewEffect)

        // binding is lateinit and bottomNavigationView reads it, so the navigation setup and the
        // insets listener below must run after this assignment.
        binding = DataBindingUtil.setContentView<MainBinding>(
            this,
            R.layout.activity_main
        ).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        NavigationUI.setupWithNavController(bottomNavigationView, getNavController())

        // Hides the bottom bar while the keyboard is visible and shows it again when the keyboard
        // closes. The insets are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { _, insets ->
            bottomNavigationView.isVisible = !insets.isVisible(WindowInsetsCompat.Type.ime())
            insets
        }

        intent?.let {
            handleIntent(this, it)
        }

        // Dispatched after every observer is attached, so the state this produces is seen by
        // handleInitAppModel and the splash condition.
        viewModel.handleIntent(MainViewIntent.RetryIntent.INSTANCE)
    }

    private fun handleInitAppModel(initApp: InitAppModel) {
        // Maintenance takes precedence: the result ordinal is not examined at all in that case.
        if (initApp.maintenance) {
            viewModel.handleIntent(MainViewIntent.DismissIntent.INSTANCE)
        } else {
            // Only the results at ordinals 3 and 5 lead to the settings intent.
            when (initApp.result.ordinal) {
                3, 5 -> viewModel.handleIntent(
                    MainViewIntent.ShowSettingsIntent.INSTANCE
                )

                else -> {}
            }
        }
    }

    /**
     * Only modal messages, toast messages and chat actions are forwarded to the view model; every
     * other notification is ignored.
     */
    private fun handleNotification(notification: NotificationModel) = when (notification) {
        is NotificationModel.MessageContent.ModalMessage,
        is NotificationModel.MessageContent.ToastMessage,
        is NotificationModel.ChatEvent.ChatAction -> {
            viewModel.handleIntent(
                MainViewIntent.NotificationIntent.HandleNotification(notification)
            )
        }

        else -> {
            // Do nothing.
        }
    }

    private fun observeViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is BaseEffect.OpenAppPlayStore -> {
                // The market scheme is tried first. When no app handles it, the same package is
                // opened on the web store page instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }

            is BaseEffect.DisplayScreen -> {
                getNavController().navigate(viewEffect.resId, viewEffect.args)
            }

            is BaseEffect.DisplayMessage -> {
                MessageEffectHandler.showMessage(this, viewEffect)
            }

            is BaseEffect.DisplayWebPage -> {
                createCustomTabsIntent().let {
                    it.launchUrl(this, Uri.parse(viewEffect.url))
                }
            }

            is BaseEffect.SendEmail -> {
                // runCatching is inline, so the return in the no-app branch below leaves
                // observeViewEffect entirely and skips startActivity.
                runCatching {
                    val supportEmail = resources.getString(viewEffect.recipient)

                    val emailContent = EmailContent(supportEmail)
                    // Prefers the intent built with true, then the one built with false; each
                    // candidate is built once to resolve and again to start. If neither resolves,
                    // a snackbar reports that no mail app exists.
                    val emailIntent = when {
                        emailContent.createIntent(true).resolveActivity(packageManager) != null -> {
                            emailContent.createIntent(true)
                        }
                        emailContent
                            .createIntent(false)
                            .resolveActivity(packageManager) != null -> {
                            emailContent.createIntent(false)
                        }
                        else -> {
                            MessageEffectHandler.showMessage(
                                this,
                                BaseEffect.DisplayMessage(
                                    SnackbarMessage.BasicMessage(NoMailAppsMessage)
                                )
                            )
                            return
                        }
                    }

                    startActivity(emailIntent)
                }.getOrElse { throwable ->
                    when (throwable) {
                        is ActivityNotFoundException -> {
                            // A missing activity is logged and reported to the user; any other
                            // failure is only logged.
                            AppLog.d(throwable)
                            MessageEffectHandler.showMessage(
                                this,
                                BaseEffect.DisplayMessage(
                                    SnackbarMessage.BasicMessage(MailAppNotFoundMessage)
                                )
                            )
                        }
                        else -> AppLog.d(throwable)
                    }
                }
            }

            is BaseEffect.OpenDetailsSettings -> {
                openAppSettings()
            }

            is BaseEffect.OpenLink -> {
                when (viewEffect.link) {
                    is Link.Deep -> {
                        val navController = getNavController()
                        // Pops back to the graph root while keeping it, and launches single-top,
                        // so repeated deep links do not pile up copies on the back stack.
                        navController.navigateToDeepLink(
                            (viewEffect.link as Link.Deep).uri,
                            NavOptions.Builder()
                                .setPopUpTo(navController.graph.id, false)
                                .setLaunchSingleTop(true)
                                .build()
                        )
                    }

                    is Link.Web -> {
                        val intent = Intent(Intent.ACTION_VIEW, (viewEffect.link as Link.Web).uri)
                        // When the helper returns non-null, the original intent is started
                        // directly; otherwise the URI opens in a custom tab.
                        resolveOwnActivityIntent(intent)
                            ?.let {
                                startActivity(intent)
                            }
                            ?: run {
                                createCustomTabsIntent()
                                    .launchUrl(this, (viewEffect.link as Link.Web).uri)
                            }
                    }

                    is Link.TypeForm -> {
                        // The form URI is passed as a string under the "content" argument of the
                        // form screen.
                        val content = (viewEffect.link as Link.TypeForm).uri.toString()

                        getNavController().navigate(
                            R.id.screen_type_form,
                            bundleOf("content" to content)
                        )
                    }

                    is Link.Empty -> {
                        // Do nothing.
                    }
                }
            }

            is BaseEffect.OpenDialog -> {
                // The dialog's own keys are replaced with the activity's keys, so its answer is
                // delivered to resultListener.
                val content = viewEffect.content.copy(
                    resultKey = MAIN_RESULT_KEY,
                    requestKey = MAIN_REQUEST_KEY,
                )

                // Registered with the activity as lifecycle owner before navigating, so the
                // listener exists when the dialog posts its result. Navigation goes through the
                // separate dialog host, not the main nav controller.
                supportFragmentManager.setFragmentResultListener(
                    MAIN_REQUEST_KEY,
                    this,
                    FragmentResultListener(resultListener)
                )

                (supportFragmentManager.findFragmentById(R.id.dialog_host_fragment_content_main) as NavHostFragment)
                    .navController
                    .navigate(ActionMultipurposeDialog(content))
            }
        }
    }

    /**
     * Forwards the raw intent first, then asks Firebase Dynamic Links to resolve it. On success
     * with a non-null link, a second HandleIntent carrying a VIEW intent for that link follows;
     * the listener is scoped to the activity and is removed when it stops.
     */
    override fun handleIntent(context: Context, intent: Intent) {
        viewModel.handleIntent(MainViewIntent.HandleIntent(intent))

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { intelyt ->
                intelyt?.link?.let { link ->
                    viewModel.handleIntent(MainViewIntent.HandleIntent(Intent(Intent.ACTION_VIEW, link)))
                }
            }
    }

    /**
     * Intents delivered to the running activity take the same path as the launch intent; a null
     * intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntent(this, it)
        }
    }

    /**
     * Reads the binding, so accessing it before setContentView throws because binding is still
     * uninitialised.
     */
    override val bottomNavigationView: BottomNavigationView
        get() = binding.bottomNavigation

    private companion object {
        /**
         * Shared by the dialog content copy and the result listener; both keys must match for
         * results to arrive.
         */
        const val MAIN_REQUEST_KEY = "app.selrovex.android.ui.main.MAIN_REQUEST_KEY"
        const val MAIN_RESULT_KEY = "app.selrovex.android.ui.main.MAIN_RESULT_KEY"
    }
}
