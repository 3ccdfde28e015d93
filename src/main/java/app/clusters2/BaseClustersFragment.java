/*
 * Injection base for the clusters screen fragment. It lazily builds one component manager and
 * injects the fragment once on attach. It also wraps the fragment's context and layout inflater so
 * that views and view models resolve through that component. The context wrapper is created on
 * first need and then reused, so it must keep belonging to the same activity across attaches.
 */
package app.clusters2;

import app.dialog.AppStateFragment;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.dialog.AppStateViewModel;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.dorvodex.dossier.ui.clusters.list.ClustersFragment;

public abstract class BaseClustersFragment<
        VS extends ViewState,
        VI extends ViewIntent,
        VM extends AppStateViewModel<VS, VI>,
        VB extends ViewBinding
        >
        extends AppStateFragment<VS, VI, VM, VB>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection so that it happens once, even if both onAttach overloads run for the same
     * attach.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper c = this.contextWrapper;
        // Throws if an earlier attach built the wrapper for a different activity, since the cached
        // wrapper would then point at the wrong host.
        Preconditions.checkState(c == null
                        || FragmentComponentManager.findActivity(c) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();

        if (!this.injected) {
            this.injected = true;

            FragmentEntryPoint f;

            // Works only when this fragment is a ClustersFragment and its component implements
            // FragmentEntryPoint; otherwise either cast throws.
            f = (FragmentEntryPoint) generatedComponent();
            ClustersFragment frag = (ClustersFragment) this;

            f.injectClustersFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater ties inflated views to the component-aware wrapper instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read only once, together with the wrapper, because the null check above skips this
            // block on later calls.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Context ctx) {
        super.onAttach(ctx);

        initializeContextWrapper();

        if (!this.injected) {
            this.injected = true;

            FragmentEntryPoint f;
            f = (FragmentEntryPoint) generatedComponent();
            ClustersFragment frag = (ClustersFragment) this;

            f.injectClustersFragment();
        }
    }

    public Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled this returns null
        // rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
