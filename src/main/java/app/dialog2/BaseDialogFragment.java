/*
 * Adds Hilt dependency injection to a dialog fragment base class. It wraps the fragment's context
 * in a Hilt context wrapper, creates the Hilt component manager lazily under a lock, and runs
 * injection on first attach through the Injectable hook. Both onAttach overloads call
 * initializeComponentContext before injecting, so the wrapper exists by the time injection runs,
 * and the injected flag stops a second attach from injecting again. getContext and
 * onGetLayoutInflater then expose the wrapped context, so views and lookups made by the fragment
 * go through the Hilt component.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;

public abstract class BaseDialogFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends app.dialog.BaseDialogFragment<VS, VI, VM, VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper only once; disableGetContextFix records whether the context fix is disabled, which
     * getContext uses.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so one manager is created even
        // when threads race, and the lock is skipped after the first creation.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to the activity being attached; attaching to
        // a different activity fails this check and throws.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Injection runs only on the first attach, whichever onAttach overload gets there first.
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) this.generatedComponent();
            MultiPurposeDialogFragment fragment = (MultiPurposeDialogFragment) this;
            injectable.injectMultiPurposeDialogFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the Hilt-wrapped context rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) this.generatedComponent();
            MultiPurposeDialogFragment fragment = (MultiPurposeDialogFragment) this;
            injectable.injectMultiPurposeDialogFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the context fix is disabled, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models for this fragment
        // can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
