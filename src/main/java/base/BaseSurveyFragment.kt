/*
 * Supplies by hand what a Hilt fragment needs for the survey screen: a component manager built on
 * first use, a context wrapper created at attach, a one-time injection check in onAttach, and the
 * Hilt view model factory. Effects pass through observeViewEffect to the overridable handleEffect,
 * as in the other intent fragments. The order is fixed: onAttach creates the wrapper, and
 * getContext then hands that wrapper out.
 */
package base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dialog.BaseResultDialog
import app.dialog.ViewEffect
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.dorvodex.survey.ui.survey.SurveyIntent
import io.dorvodex.survey.ui.survey.SurveyState
import io.dorvodex.survey.ui.survey.SurveyViewModel
import survey.SurveyFragmentInjector
import kotlin.reflect.KClass

/**
 * The survey screen's Hilt base (its view model comes from the app's factory): a result dialog base (dialog answers go
 * back to the survey view model as intents) that hands effects to [handleEffect].
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseSurveyFragment<VI : SurveyIntent>(requestKey: String, resultKey: String, intentClass: KClass<VI>) :
    BaseResultDialog<SurveyState, SurveyIntent, SurveyViewModel, ViewBinding>(requestKey, resultKey, intentClass as KClass<SurveyIntent>),
    GeneratedComponentManager<Any> {
    private var componentManager: FragmentComponentManager? = null
    private var contextWrapper: ContextWrapper? = null
    /**
     * Read from the host context when the wrapper is made; it decides what getContext returns
     * while the fragment is detached.
     */
    private var disableGetContextFix = false
    /**
     * Guards onAttach so the injection step runs on the first attach only, even if the fragment is
     * attached again.
     */
    private var injected = false

    open fun handleEffect(effect: ViewEffect) = super.observeViewEffect(effect)

    override fun observeViewEffect(effect: ViewEffect) = handleEffect(effect)

    /**
     * Creates the manager on the first call and reuses it afterwards.
     */
    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the host context once and records the fix flag at the same moment; later calls
            // keep both values.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so super.getContext is already the host context when the
        // wrapper is made.
        ensureContextWrapper()
        // A component that does not implement SurveyFragmentInjector fails here with
        // ClassCastException on the first attach.
        if (!injected) { injected = true; generatedComponent() as SurveyFragmentInjector }
    }

    /**
     * If the fragment is detached and the fix is on, this returns null as a plain fragment would.
     * If it is attached, or the fix is disabled, it returns the wrapper and creates it if needed.
     */
    override fun getContext(): Context? = if (super.getContext() == null && !disableGetContextFix) null else { ensureContextWrapper(); contextWrapper }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        .let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }

    /**
     * Wraps the default factory so Hilt view models receive their injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
