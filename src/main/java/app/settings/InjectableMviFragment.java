/*
 * Adds Hilt field injection on top of ListenerResultDialog. On the first call to either onAttach
 * overload, the host context is wrapped once and the lazily built component is cast to
 * SettingsInjector, which then runs injectSettingsFragment. The injected flag keeps this to one
 * run per instance. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt's FragmentComponentManager or DefaultViewModelFactories, so views and view models
 * see the wrapped context. The component manager is created with double-checked locking on
 * componentLock.
 */
package app.settings;

import app.dialog.AppStateViewModel;
import app.dialog.ListenerResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;

import io.dorvodex.app.ui.settings.SettingsFragment;
import kotlin.reflect.KClass;

public abstract class InjectableMviFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until ensureContextWrapper first runs; after that it is never replaced.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Marked volatile so that a manager published inside the synchronized block is seen fully
     * built by threads that read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before injection runs, so a second attach, through either overload, skips injection.
     */
    public boolean injected;

    /**
     * The wrapper is built at most once; disableGetContextFix caches FragmentGetContextFix.isFragmentGetContextFixDisabled of the host context at that
     * moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first unlocked check avoids taking the lock once the manager exists; the second
        // check stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless the context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // When the fix is disabled and the fragment is detached, this can build the wrapper from a
        // null base context.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsInjector injector = (SettingsInjector) this.generatedComponent();
            // The cast throws ClassCastException for any subclass that is not a SettingsFragment,
            // so only that fragment can attach.
            SettingsFragment injectableFragment = (SettingsFragment) this;
            injector.injectSettingsFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching; re-attaching a
        // retained fragment to a new activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsInjector injector = (SettingsInjector) this.generatedComponent();
            SettingsFragment injectableFragment = (SettingsFragment) this;
            injector.injectSettingsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInsatnceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInsatnceState);
        // Clones the inflater over a Hilt wrapper so inflated views are created with the injecting
        // context.
        return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Passes the two keys and the KClass on to ListenerResultDialog; the lock is created here
     * because the field is final.
     */
    public InjectableMviFragment(String requestKey, String outKey, KClass<VI> resultComparator) {
        super(requestKey, outKey, resultComparator);
        this.componentLock = new Object();
        this.injected = false;
    }
}
