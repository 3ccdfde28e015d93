/*
 * Sets up Hilt injection for a fragment built on ActionResultDialog. getContext and
 * onGetLayoutInflater hand out context wrappers made by FragmentComponentManager. Both onAttach
 * overloads create the wrapper lazily and then inject once through the component that
 * generatedComponent builds lazily under componentLock. getDefaultViewModelProviderFactory wraps
 * the superclass factory with Hilt's fragment factory.
 */
package fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import app.dialog.ActionResultDialog;
import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import io.dorvodex.app.ui.auth.login.LoginFragment;

import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that sets up the Hilt context wrapper and injection.
 */
public abstract class BaseHiltFragment<
        VS extends ViewState,
        VI extends ViewIntent,
        VM extends AppStateViewModel<VS,VI>,
        VB extends ViewBinding
        >
        extends ActionResultDialog<VS, VI, VM, VB>
        implements GeneratedComponentManager {

    public BaseHiltFragment(String requestKey,
                            String statusKey,
                            KClass<VI> viewModelFactory) {
        super(requestKey, statusKey, viewModelFactory);
    }

    /**
     * Null until the first attach or non-null getContext call, then reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper
     * after the base context has gone null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // The guard keeps the wrapper and the flag tied to the first base context seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached with the fix enabled, this returns null instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-clones the inflater with a wrapper context, so views inflated by this fragment see
        // Hilt's context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before injecting, so a repeated attach skips injection.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // fails fast when this base is not a LoginFragment
            LoginFragment fragment = (LoginFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // fails fast when this base is not a LoginFragment
            LoginFragment fragment = (LoginFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
