/*
 * Adds Hilt injection on top of a fragment base class. On attach it wraps the host context, lazily
 * creates a single component manager, casts the manager's component to PrivacyInjector and runs
 * its hook once. getContext then returns the wrapper, and the layout inflater is cloned over a
 * fragment-bound context. View models come from a Hilt factory that wraps the superclass default.
 */
package app.ui.privacy;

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

import io.dorvodex.app.ui.privacy.PrivacyFragment;

public abstract class HiltPrivacyBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager. Writes happen only while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so injection runs only once even if both onAttach overloads run or the
     * fragment attaches again.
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

    /**
     * Only the first call does any work. The wrapper and the flag both come from the host context
     * present at that call and are kept from then on.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper survives from an earlier attach, it must belong to this same activity.
        // Otherwise checkState throws with the message given.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement PrivacyInjector and this instance must be a
            // PrivacyFragment, or these casts throw ClassCastException.
            PrivacyInjector injector = (PrivacyInjector) generatedComponent();
            PrivacyFragment fragment = (PrivacyFragment) this;
            injector.injectPrivacyFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper context bound to this fragment instead of the
        // inflater's own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PrivacyInjector injector = (PrivacyInjector) generatedComponent();
            PrivacyFragment fragment = (PrivacyFragment) this;
            injector.injectPrivacyFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned before attach, unless the context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached once a host context exists. It is also reached after a detach when the fix was
        // reported disabled, and then the wrapper kept from the earlier attach is returned.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for the Hilt view model factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
