/*
 * Base fragment that sets up dependency injection through Hilt's fragment component manager. The
 * manager is created lazily under a lock. The fragment's context is wrapped once so that injected
 * code sees the component, and injection runs only on the first attach. Layout inflaters and view
 * model factories go through the same wrapper and Hilt's default factories.
 */
package soldavan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.dorvodex.app.ui.signature.edit.SoldaVanFragment;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends BaseFragment<VS, VI, VM, VB> implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second check under the lock keeps two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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
        // A retained fragment reattached to a different activity fails this check with an
        // IllegalStateException, because the wrapper still points at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Dependencies are injected only once, on the first attach
        if (!this.injected) {
            this.injected = true;
            SoldaVanInjectable injectable = (SoldaVanInjectable) this.generatedComponent();
            SoldaVanFragment fragment = (SoldaVanFragment) this;
            injectable.inject();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives views inflated by this fragment the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper and reads the context-fix flag; later calls keep
        // both.
        if (this.contextWrapper == null) {
            Context providedContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(providedContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        // Uses the same once-only injection as the activity overload; the shared flag keeps the
        // two overloads from injecting twice.
        if (!this.injected) {
            this.injected = true;
            SoldaVanInjectable injectable = (SoldaVanInjectable) this.generatedComponent();
            SoldaVanFragment fragment = (SoldaVanFragment) this;
            injectable.inject();
        }

    }

    @Override
    public final Context getContext() {
        // With no underlying context and the fix enabled, this returns null instead of a stale
        // wrapper. The flag stays false until ensureContext first runs.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
