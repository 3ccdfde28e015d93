/*
 * Base for question fragments that wires them into Hilt. It lazily creates one component manager
 * and wraps the fragment's context so that both inflated views and getContext go through the
 * component. It injects once on the first attach and supplies a Hilt-aware view model factory.
 * Both onAttach overloads call ensureContext before injecting, so the wrapper exists before the
 * component is used. The injected flag and the cached wrapper are shared by these paths, so a
 * repeated attach neither injects again nor replaces the wrapper.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.question.store.BaseQuestionFragment;
import app.question.store.QuestionViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<VM extends QuestionViewModel> extends BaseQuestionFragment<VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * created by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /** Whether {@link #getContext()} still returns the wrapped context when the fragment has none of its own. */
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once a manager exists. The inner
        // check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again is allowed only to the activity behind the cached wrapper. A different
        // activity fails this state check, because the wrapper and the injected objects belong to
        // the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ==
                activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        // The flag is set before inject runs, so any later call to either onAttach overload skips
        // injection.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MultipleChoiceQuestionFragment navigation = (MultipleChoiceQuestionFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context so that views inflated for this fragment
        // resolve through its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the context wrapper once, on first use
    public final void ensureContext() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read only together with the wrapper's creation, so its value stays fixed
            // for as long as the wrapper is cached.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MultipleChoiceQuestionFragment navigation = (MultipleChoiceQuestionFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless disableGetContextFix allows the cached wrapper to be returned
        // anyway.
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null;
        }

        // Builds the wrapper if no onAttach has done so yet, so a non-null base context never
        // leads to a null result here.
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory in as the delegate for the factory that builds
        // this fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
