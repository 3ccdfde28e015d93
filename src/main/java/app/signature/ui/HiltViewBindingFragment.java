/*
 * Connects a BaseFragment screen to Hilt: it wraps the host context, builds the fragment component
 * on first use and injects once on attach. ensureContext creates the wrapper lazily and runs
 * before the wrapper is read. generatedComponent builds the component manager under a lock. Both
 * onAttach overloads share the injected flag, so whichever runs first performs the injection. The
 * view model comes from the subclass's getViewModel, and view effects are routed through the
 * overridable handleEffect.
 */
package app.signature.ui;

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

import io.dorvodex.app.ui.signature.filter.SignatureFilterFragment;

public abstract class HiltViewBindingFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the host context; once created it is reused, because ensureContext only
     * builds it while this is null.
     */
    public ContextWrapper componentContext;

    /**
     * Read from Hilt's flag when the wrapper is created. When set, getContext returns the wrapper
     * even while the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked lazy creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Both values come from the host context, so the first call must come once attached;
            // later calls keep the first wrapper and flag.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the entry point; a component without it fails here with
        // ClassCastException.
        SignatureFilterFragmentEntryPoint entryPoint = (SignatureFilterFragmentEntryPoint) generatedComponent();
        // Injection only supports SignatureFilterFragment instances.
        SignatureFilterFragment fragment = (SignatureFilterFragment) this;
        entryPoint.injectSignatureFilterFragment();
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager is built, and
        // the locked check keeps two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // Rejects attaching to a different activity: an existing wrapper must resolve to the same
        // activity as the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SignatureFilterFragmentEntryPoint entryPoint = (SignatureFilterFragmentEntryPoint) generatedComponent();
        // Injection only supports SignatureFilterFragment instances.
        SignatureFilterFragment fragment = (SignatureFilterFragment) this;
        entryPoint.injectSignatureFilterFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater receive the Hilt-wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The screen handles its effects in handleEffect; what it leaves goes to the base handling.
     */
    @Override // BaseFragment
    public final void observeViewEffect(app.dialog.ViewEffect effect) {
        handleEffect(effect);
    }

    public void handleEffect(app.dialog.ViewEffect effect) {
        super.observeViewEffect(effect);
    }

    public abstract VM getViewModel();

    @Override // BaseFragment
    public final VM viewModel() {
        return getViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context this returns null unless the fix is disabled. Otherwise the wrapper
        // is created if needed and returned in place of the plain context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
