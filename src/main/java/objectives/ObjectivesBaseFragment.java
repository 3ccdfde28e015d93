/*
 * Base for Hilt-injected fragments in the objectives package: it holds the fragment's component,
 * its context wrapper and a one-shot injection flag. Either onAttach overload builds the wrapper
 * if it is missing, then injects once through the component cast to BuroObjectivesInjector.
 * getContext and the layout inflater hand out that wrapper instead of the host's context, and Hilt
 * wraps the default view model factory.
 */
package objectives;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.AppStateViewModel;
import app.dialog.ListenerResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.objective.ui.buro.BuroObjectivesFragment;

import androidx.viewbinding.ViewBinding;

public abstract class ObjectivesBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding>
        extends ListenerResultDialog<VS, VI, VM, VB> implements GeneratedComponentManager {
    /**
     * Read from the base context only when the wrapper is first built; when true, getContext
     * returns the wrapper even if the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Built lazily by initializeComponentContext and not cleared here; onAttach(Activity) uses it
     * to detect reattachment to another activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so a second onAttach call skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper that already exists must belong to this same activity; attaching the fragment
        // to a different activity fails here with an IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement BuroObjectivesInjector and this instance must be a
            // BuroObjectivesFragment, or the casts throw ClassCastException.
            BuroObjectivesInjector injector = (BuroObjectivesInjector) generatedComponent();
            BuroObjectivesFragment fragment = (BuroObjectivesFragment) (Object) this;
            injector.injectBuroObjectivesFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BuroObjectivesInjector injector = (BuroObjectivesInjector) generatedComponent();
            BuroObjectivesFragment fragment = (BuroObjectivesFragment) (Object) this;
            injector.injectBuroObjectivesFragment();
        }
    }

    public ObjectivesBaseFragment(String str, String str2, KClass<VI> keyed) {
        super(str, str2, keyed);
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created at most once even when several threads
        // ask for the component first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context there is nothing to wrap, unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // The guard keeps the first wrapper; later calls, even with a new base context, reuse it
        // and leave the flag unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
