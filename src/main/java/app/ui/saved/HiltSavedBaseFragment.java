/*
 * Gives a fragment base class Hilt injection. The first attach wraps the host context and creates
 * the component manager once under a lock. It then casts the component to SavedInjector and calls
 * its hook, guarded by a flag. Later, getContext returns that wrapper, inflation uses a
 * fragment-bound context, and view models use a Hilt-wrapped default factory.
 */
package app.ui.saved;

import app.dialog.BaseFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.core.ui.buro.document.saved.SavedFragment;

public abstract class HiltSavedBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, with componentLock, makes the lazy double-checked creation publish a complete
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both attach overloads fire or attach repeats.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // disableGetContextFix is written only here, so it stays false until the wrapper has
            // been built.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the stored wrapper's activity must equal the incoming one.
        // Otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement SavedInjector and this object to be a
            // SavedFragment. Otherwise the casts fail with ClassCastException.
            SavedInjector injector = (SavedInjector) generatedComponent();
            SavedFragment fragment = (SavedFragment) this;
            injector.injectSavedFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the fragment's wrapper context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SavedInjector injector = (SavedInjector) generatedComponent();
            SavedFragment fragment = (SavedFragment) this;
            injector.injectSavedFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned while detached, unless the context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Before the first attach the flag is false, so a null host context never gets this far.
        // After a detach with the fix disabled, the old wrapper is returned.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
