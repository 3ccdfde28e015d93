/*
 * Hilt wiring for a bottom-sheet dialog fragment base, typed by its view state, intent, view model
 * and binding. On attach it wraps the host context, checks that the fragment is not re-attached to
 * a different activity, and injects members once through a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater return the wrapped context so that lookups and inflated views
 * reach the fragment's component. The default ViewModel factory is wrapped for Hilt as well.
 */
package ui.hilt;

import app.dialog.BaseBottomSheetDialogFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.dossier.ui.facile.bundle.service.FacileServiceDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding>
        extends BaseBottomSheetDialogFragment<VS, VI, VM, VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that threads skipping the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once, when the wrapper is built; it controls what getContext returns while the fragment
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
        ContextWrapper wrapper = contextWrapper;
        // A second attach must target the same activity that the existing wrapper belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag limits injection to a single run, even when both onAttach overloads execute
        // during one attach.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only FacileServiceDetailFragment may be injected through this base
            FacileServiceDetailFragment fragment = (FacileServiceDetailFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives views a context that carries this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Created once; later calls keep the first wrapper and flag.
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
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only FacileServiceDetailFragment may be injected through this base
            FacileServiceDetailFragment fragment = (FacileServiceDetailFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // While not attached, the platform context is null, and null is returned unless the fix is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModels by wrapping the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
