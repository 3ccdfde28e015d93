/*
 * Base dialog fragment that binds a view model and a view binding to the fragment lifecycle and
 * turns the view model's effects into UI actions. The view model's onInit runs once the fragment
 * reaches CREATED, and the binding lives from onCreateView until onDestroyView. Effects are
 * observed with the view lifecycle owner, so handling stops when the view is destroyed. Each
 * BaseEffect case maps to navigation, a message, a custom tab, an email, app settings or a link.
 * OpenDialog goes to an overridable hook, and onStart leaves window setup to FragmentHelper.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.selrovex.android.R
import app.ui.messages.UnableToCompleteBasic
import app.ui.messages.UnableToCompleteBasicAlt
import app.ui.messages.basicMessage
import app.ui.messages.FragmentMessageExtensionsKt.showDisplayMessage
import email.content.EmailContent
import email.EmailIntents
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.link.Link
import kotlinx.coroutines.launch
import pk.FragmentHelper
import pk.buildCustomTabsIntent
import pk.getPackageManager2
import app.fragment.navigateToDeepLink
import app.fragment.resolveOwnActivityIntent
import timber.log.Timber
import app.browser.openAppSettings

abstract class BaseDialogFragment<VS : ViewState, VI : ViewIntent, VM : BaseViewModel<VS, VI>, VB : ViewBinding> :
    DialogFragment() {

    abstract fun getViewModel(): VM
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    // state
    @JvmField protected var binding: VB? = null

    /**
     * withCreated suspends until onCreate has run, so onInit never reaches a view model that is
     * not yet usable.
     */
    init {
        lifecycleScope.launch {
            withCreated {
                getViewModel().onInit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container, savedInstanceState)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().effectEvents.observe(viewLifecycleOwner, ::observeViewEffect)
    }

    protected open fun observeViewEffect(effect: ViewEffect) {
        // Subclasses may override this to handle more effects; an effect that matches no branch is
        // dropped without any action.
        when (effect) {
            is BaseEffect.DisplayScreen -> findNavController().navigate(effect.resId, effect.args, null, null)
            is BaseEffect.DisplayMessage -> showDisplayMessage(this, effect)
            is BaseEffect.DisplayWebPage -> buildCustomTabsIntent().launchUrl(requireContext(), Uri.parse(effect.url))
            is BaseEffect.SendEmail -> try {
                val recipient: String = resources.getString(effect.recipient)
                val content = EmailContent(recipient)
                // The intent built with true is tried first. The one built with false is tried
                // only if nothing resolves the first, and if neither resolves, a message is shown
                // and the method returns without starting an activity.
                val intent = if (EmailIntents.create(content, true).resolveActivity(getPackageManager2()) != null) {
                    EmailIntents.create(content, true)
                } else {
                    if (EmailIntents.create(content, false).resolveActivity(getPackageManager2()) == null) {
                        showDisplayMessage(this, BaseEffect.DisplayMessage(basicMessage(UnableToCompleteBasic.INSTANCE)))
                        return
                    }
                    EmailIntents.create(content, false)
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // This covers an activity that resolved but could not be started; the user sees
                // the alternate message.
                Timber.d(e)
                showDisplayMessage(this, BaseEffect.DisplayMessage(basicMessage(UnableToCompleteBasicAlt.INSTANCE)))
            } catch (e: Throwable) {
                // Any other failure, such as a missing recipient string resource, is only logged
                // and nothing is shown.
                Timber.d(e)
            }
            is BaseEffect.OpenDetailsSettings -> activity?.openAppSettings()
            is BaseEffect.OpenLink -> when (effect.link) {
                is Link.Deep -> {
                    val navController = findNavController()
                    // Pops back to the graph's start destination while keeping it, and reuses the
                    // top entry if it matches. Repeated deep links therefore do not stack copies
                    // of a screen.
                    navController.navigateToDeepLink(
                        effect.link.uri,
                        NavOptions.Builder()
                            .setPopUpTo(navController.graph.startDestinationId, false, false)
                            .setLaunchSingleTop(true)
                            .build()
                    )
                }
                is Link.Web -> {
                    val intent = Intent(Intent.ACTION_VIEW, effect.link.uri)
                    // Prefer an installed app; fall back to a custom tab.
                    requireContext().resolveOwnActivityIntent(intent)?.let {
                        requireContext().startActivity(intent)
                    } ?: buildCustomTabsIntent().launchUrl(requireContext(), effect.link.uri)
                }
                is Link.TypeForm -> findNavController().navigate(
                    R.id.screen_type_form,
                    bundleOf("content" to effect.link.uri.toString()),
                    null,
                    null
                )
                is Link.Empty -> Unit
            }
            is BaseEffect.OpenDialog -> onOpenDialog(effect)
        }
    }

    protected open fun onOpenDialog(effect: BaseEffect.OpenDialog) {
        // The tag applies only to the next log call, which is the one below.
        Timber.tag("BaseDialogFragment")
        // Only logs by default; a subclass whose view model emits OpenDialog must override this
        // for anything to appear.
        Timber.d(NotImplementedError("OpenDialog not implemented $effect"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the window setup is applied again each time the dialog
        // becomes visible.
        FragmentHelper.configure(this)
    }
}
