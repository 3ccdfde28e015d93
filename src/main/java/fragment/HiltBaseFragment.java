/*
 * Hilt-style base for ListenerResultDialog fragments. It lazily creates one
 * FragmentComponentManager, wraps the host context so lookups go through the fragment's component,
 * and injects once on the first attach. getContext, onAttach and onGetLayoutInflater all build or
 * reuse the same cached wrapper, so views and dependencies see one context.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.dialog.AppStateViewModel;
import app.dialog.ListenerResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import app.flags.FragmentGetContextFix;

import io.dorvodex.dossier.ui.facile.bundle.detail.FacileBundleDetailFragment;

import kotlin.reflect.KClass;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB> implements GeneratedComponentManager {
    /**
     * volatile makes a manager published inside the lock visible to threads that read it without
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run, or on a later reattach.
     */
    public boolean injected = false;

    /**
     * Built once from the first non-null host context and reused until the fragment is destroyed.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built, and checked by getContext.
     */
    public boolean disableGetContextFix;

    public HiltBaseFragment(String requestKey, String resultKey, KClass<VI> listenerHolder) {
        super(requestKey, resultKey, listenerHolder);
    }

    /**
     * Does nothing once a wrapper exists, so later calls keep the first host's context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the wrapper is not built, and null is returned unless
        // the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be built through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock after the first creation, and
        // the second check inside the lock stops two threads from each creating a manager.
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
        // Sanity check that ViewComponentManager finds the correct Activity.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // The wrapper must exist before injection, so injected objects that ask for a context get
        // the wrapped one.
        ensureContextWrapper();
        // The flag is set before injecting, so a nested attach call does not inject a second time.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FacileBundleDetailFragment fragment = (FacileBundleDetailFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // Activity, so whichever runs first injects and the flag stops the other.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FacileBundleDetailFragment fragment = (FacileBundleDetailFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates with a wrapper around the inflater's context, so inflated views
        // resolve dependencies through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
