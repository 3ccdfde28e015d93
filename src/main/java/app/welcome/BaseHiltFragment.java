/*
 * Abstract fragment base that adds Hilt to BaseFragment. On the first attach it builds a context
 * wrapper, lazily creates the fragment component and injects the fragment through it. getContext
 * and the layout inflater return Hilt-wrapped contexts, and the default ViewModel factory is
 * wrapped by Hilt's. The wrapper must exist before it is read, so both onAttach overloads and
 * getContext call ensureContextWrapper first.
 */
package app.welcome;

import app.dialog.BaseFragment;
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

import io.dorvodex.app.ui.auth.welcome.WelcomeFragment;
import welcome.WelcomeFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends BaseFragment<VS, VI, VM, VB> implements GeneratedComponentManager {

    /**
     * Null until the first ensureContextWrapper call, and fixed after that to the context from the
     * first attach.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that injection runs once even if both of them are
     * called.
     */
    public boolean injected = false;

    /**
     * Override to inject the Fragment on first attach.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean tmp;

        // The first attach always passes. A later attach passes only if the wrapped context
        // resolves to the same activity; otherwise the precondition below fails.
        if (contextWrapper == null) {
            tmp = true;
        } else {
            tmp = FragmentComponentManager.findActivity(contextWrapper) == activity;
        }

        Preconditions.checkArgument(tmp, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            // Injection casts this fragment to WelcomeFragment and the component to
            // WelcomeFragmentInjector, so any other subclass fails here with a ClassCastException.
            WelcomeFragment welcomeFragment = (WelcomeFragment) this;

            ((WelcomeFragmentInjector) generatedComponent).injectWelcomeFragment();

        }
    }

    /**
     * Override to be sure we return the correct context
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so that views inflated through it get the
        // wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the wrapper only once; later calls keep the first one. disableGetContextFix records the flag as
     * read at that first call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls ensureContextWrapper,
            // and calling it here would recurse while the wrapper is still null.
            Context tmp = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(tmp, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Override to inject the Fragment on first attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;

            Object generatedComponent = generatedComponent();
            WelcomeFragment welcomeFragment = (WelcomeFragment) this;

            ((WelcomeFragmentInjector) generatedComponent).injectWelcomeFragment();
        }
    }

    /**
     * Override to return the correct context
     */
    @Override
    public final Context getContext() {
        // Once the fragment is detached and the base context is null, this returns null. If the
        // fix is disabled, it returns the wrapper built earlier instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Override to return the correct provider factory
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped so that Hilt can also create the ViewModels it manages.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked locking as the activity base, so only one
        // FragmentComponentManager is ever created.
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
