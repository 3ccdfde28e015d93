/*
 * Base bottom-sheet fragment that sets up Hilt injection. It lazily creates a single component
 * manager and wraps the host context, so layout inflation and getContext see the component-backed
 * wrapper. On first attach it injects the fragment once. Both onAttach overloads build the context
 * wrapper before asking generatedComponent for the injector, and the injected flag stops any later
 * attach from injecting again.
 */
package servicedetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBottomSheetDialogFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.dossier.ui.bundle.service.ServiceDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VS, VI, VM, VB> implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once a manager exists; the second, made under the
        // lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // A fragment reattached to a different activity fails here with IllegalStateException,
        // because the existing wrapper still points at the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ServiceDetailInjector injector = (ServiceDetailInjector) generatedComponent();
        // This cast throws ClassCastException unless the instance is a ServiceDetailFragment.
        ServiceDetailFragment fragment = (ServiceDetailFragment) this;
        injector.injectServiceDetailFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper gives views inflated by this fragment the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // When the host context is gone and the fix is enabled, this returns null; with the fix
        // disabled, it returns the wrapper made earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public final void ensureContextWrapper() {
        // Runs only once per instance: later calls keep the first wrapper and flag, and that
        // wrapper is what the onAttach activity check compares against.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ServiceDetailInjector injector = (ServiceDetailInjector) generatedComponent();
        ServiceDetailFragment fragment = (ServiceDetailFragment) this;
        injector.injectServiceDetailFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build the view models this fragment requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
