/*
 * Routes dialog answers back to the view model and carries Hilt's fragment setup. showDialog
 * registers resultListener under requestKey and opens the dialog with this screen's keys. The
 * answer's action goes to handleIntent only if it is an intentClass instance. Every effect passes
 * through handleEffect, whose default defers to the parent class.
 */
package fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.viewbinding.ViewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.dialog.BaseViewModel
import app.dialog.ViewEffect
import app.dialog.ViewIntent
import app.dialog.ViewState
import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlin.reflect.KClass

/**
 * A screen whose dialogs answer through the fragment result [requestKey]: the intent ([intentClass])
 * they put under [resultKey], wrapped in an ActionResult as the dialogs send it, goes to the view model. Effects come to handleEffect; the ones a
 * screen doesn't handle get app.dialog.BaseFragment's handling; dialogs open as in base.BaseIntentFragment. It carries Hilt's fragment wiring
 * (Hilt_CameraFragment: component, injection on attach, Hilt's view model factory).
 */
abstract class BaseFragment<VS : ViewState, VI : ViewIntent, VB : ViewBinding>(
    private val requestKey: String,
    private val resultKey: String,
    private val intentClass: KClass<out VI>,
) : app.dialog.BaseFragment<VS, VI, BaseViewModel<VS, VI>, VB>(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    /**
     * Built on first use, so the component manager exists only once something asks for it.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    /**
     * Makes the component lookup run once per fragment instance, even across re-attaches.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        if (!injected) { injected = true; generatedComponent() as camera.CameraFragmentInjector }
    }

    /**
     * Null while detached; otherwise the Hilt wrapper, falling back to the plain context before
     * onAttach has made the wrapper.
     */
    override fun getContext(): Context? = if (super.getContext() == null) null else contextWrapper ?: super.getContext()

    /**
     * Clones the inflater with a Hilt wrapper so that views inflated for this fragment see the
     * Hilt context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }

    override val defaultViewModelProviderFactory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    abstract val viewModel: BaseViewModel<VS, VI>

    override fun viewModel() = viewModel

    /**
     * Drops answers under other keys, missing or non-ActionResult parcels, and actions of another
     * class; an action that is not an intentClass instance never reaches the view model.
     */
    @Suppress("DEPRECATION")
    val resultListener: (String, Bundle) -> Unit = { key, bundle ->
        if (key == requestKey) (bundle.getParcelable<android.os.Parcelable>(resultKey) as? io.dorvodex.core.ui.base.model.ActionResult)?.action?.let { if (intentClass.isInstance(it)) viewModel.handleIntent(intentClass.java.cast(it)) }
    }

    /**
     * Sends every effect through handleEffect, so a subclass overrides that one method and calls
     * super for the effects it leaves alone.
     */
    override fun observeViewEffect(viewEffect: ViewEffect) = handleEffect(viewEffect)

    open fun handleEffect(effect: ViewEffect) = super.observeViewEffect(effect)

    /** Opens the multipurpose dialog on this screen's keys, so that its answer comes back through [resultListener]. */
    override fun showDialog(effect: BaseEffect.OpenDialog) {
        // Registered before navigating so that the listener is in place when the dialog answers;
        // registering again for the same key replaces the earlier listener.
        setFragmentResultListener(requestKey, resultListener)
        // Copying the content with this screen's keys makes the dialog reply on them; showAppBar
        // is false when the arguments do not carry it.
        findNavController().navigate(R.id.action_multipurpose_dialog, bundleOf(
            "content" to effect.content.copy(requestKey = requestKey, resultKey = resultKey),
            "showAppBar" to (arguments?.getBoolean("showAppBar") ?: false)))
    }
}
