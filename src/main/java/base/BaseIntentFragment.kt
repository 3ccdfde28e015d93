/*
 * Supplies by hand the Hilt wiring a fragment needs (component manager, context-wrapping inflater,
 * Hilt view model factory) and routes dialog results back into the view model. showDialog
 * registers resultListener for requestKey before navigating. The dialog then posts a bundle whose
 * resultKey entry is an ActionResult. The listener unpacks it, clears the stored result and
 * forwards its action as an intent only when the action is an instance of intentClass. Effects go
 * through observeViewEffect to the overridable handleEffect.
 */
package base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.dialog.BaseFragment
import app.dialog.BaseViewModel
import app.dialog.ViewEffect
import app.dialog.ViewIntent
import app.dialog.ViewState
import app.selrovex.android.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.ActionResult
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Hilt fragment base of the document viewer: its view model comes from the app's factory, its effects go
 * through [handleEffect], and what the dialogs and screens it opens send back under [requestKey] (an
 * [ActionResult] under [resultKey]) reaches the view model when it is one of its intents.
 */
abstract class BaseIntentFragment<VI : ViewIntent>(
    private val requestKey: String,
    private val resultKey: String,
    private val intentClass: KClass<VI>,
) : BaseFragment<ViewState, ViewIntent, BaseViewModel<ViewState, ViewIntent>, ViewBinding>(), GeneratedComponentManager<Any> {
    abstract val viewModel: BaseViewModel<*, *>

    /**
     * Erasure makes this cast unchecked at runtime, so it never fails here; it lets the base class
     * pass plain ViewIntent values to whatever view model a subclass declares.
     */
    @Suppress("UNCHECKED_CAST")
    override fun viewModel() = viewModel as BaseViewModel<ViewState, ViewIntent>

    /**
     * Built on first use, so no component exists before the first generatedComponent call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * The inflater is cloned over a context wrapper tied to this fragment, which is how views
     * inflated here can reach the fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun observeViewEffect(effect: ViewEffect) = handleEffect(effect)
    /**
     * Subclasses override this hook; calling super.handleEffect falls back to the base fragment's
     * effect handling.
     */
    open fun handleEffect(effect: ViewEffect) = super.observeViewEffect(effect)

    /**
     * On API 33 and later the typed getParcelable is used. Older releases use the untyped call and
     * a safe cast, so a missing or foreign parcelable gives null and nothing is sent. Clearing the
     * key before forwarding removes any result still stored under it.
     */
    val resultListener: (String, Bundle) -> Unit = { key, bundle ->
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(resultKey, ActionResult::class.java)
        else @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(resultKey) as? ActionResult)
        clearFragmentResult(key)
        result?.action?.takeIf { intentClass.isInstance(it) }?.let { viewModel().handleIntent(it as ViewIntent) }
    }

    override fun showDialog(effect: BaseEffect.OpenDialog) {
        // Registered on every open, which replaces any earlier listener for requestKey on this
        // fragment manager.
        setFragmentResultListener(requestKey, resultListener)
        // The content is copied with this fragment's keys, so the dialog answers on the key the
        // listener watches. showAppBar is passed on from this fragment's arguments and defaults to
        // false when there are none.
        findNavController().navigate(R.id.action_multipurpose_dialog, bundleOf(
            "content" to effect.content.copy(requestKey = requestKey, resultKey = resultKey),
            "showAppBar" to (arguments?.getBoolean("showAppBar") ?: false)))
    }

    /**
     * Tags the log with the concrete subclass's simple name.
     */
    fun logE(message: String, throwable: Throwable) = Timber.tag(javaClass.simpleName).e(throwable, message)
}
