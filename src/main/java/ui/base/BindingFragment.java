/*
 * Hilt wiring for a question-fragment base class. On attach it wraps the host context, checks that
 * the fragment is not re-attached to a different activity, and runs member injection once through
 * a lazily built FragmentComponentManager. getContext and onGetLayoutInflater then hand out the
 * wrapped context, so lookups and inflated views see the fragment's component. The default
 * ViewModel factory is also routed through Hilt.
 */
package ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.question.store.BaseQuestionFragment;
import app.question.store.QuestionViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BindingFragment<VM extends QuestionViewModel> extends BaseQuestionFragment<VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that threads skipping the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is built; it decides what getContext returns while the fragment
     * is detached.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the manager at most once across threads.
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
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity that the existing wrapper was made for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag limits injection to a single run, even when both onAttach overloads execute
        // during one attach.
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            // Only QuestionFragment may be injected through this base
            SingleChoiceQuestionFragment fragment = (SingleChoiceQuestionFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that carries this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            // Only QuestionFragment may be injected through this base
            SingleChoiceQuestionFragment fragment = (SingleChoiceQuestionFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // When not attached, the platform context is null, and this returns null unless the fix is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply the ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The bundle is not used; inflation is handed to inflateBinding.
        return inflateBinding(inflater, group);
    }
}
