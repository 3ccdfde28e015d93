/*
 * Adds Hilt injection to a dialog fragment base class. When first attached, it wraps the host
 * context and creates one component manager under a lock. It then casts the component to
 * DocumentsListMenuInjector and calls its hook, guarded by the injected flag. After that,
 * getContext returns the wrapper, inflation uses a fragment-bound context, and view models come
 * from a Hilt factory wrapping the default one.
 */
package gg;

import app.dialog.BaseDialogFragment;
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

import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment;

public abstract class HiltBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends androidx.viewbinding.ViewBinding> extends BaseDialogFragment<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Written only by initContextWrapper, so it is false until the wrapper exists.
     */
    public boolean disableGetContextFix;

    /**
     * Built once from the first host context and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a complete
     * manager. It is assigned only while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the hook runs, so repeated or overlapping onAttach calls inject only once.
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

    /**
     * Only the first call builds anything. Both the wrapper and the flag reflect the host context
     * at that moment.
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
        // A wrapper kept from an earlier attach must point to the same activity. Otherwise
        // checkState throws.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component has to implement DocumentsListMenuInjector and this instance has to be
            // a DocumentsListMenuFragment. Either failing cast throws ClassCastException.
            DocumentsListMenuInjector injector = (DocumentsListMenuInjector) generatedComponent();
            DocumentsListMenuFragment fragment = (DocumentsListMenuFragment) this;
            injector.injectDocumentsListMenuFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper context bound to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DocumentsListMenuInjector injector = (DocumentsListMenuInjector) generatedComponent();
            DocumentsListMenuFragment fragment = (DocumentsListMenuFragment) this;
            injector.injectDocumentsListMenuFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless FragmentGetContextFix.isFragmentGetContextFixDisabled reported the fix disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached with a host context present, or after a detach when the fix was reported
        // disabled. In that case the wrapper kept from the earlier attach is returned.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's view model factory takes the superclass default as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
