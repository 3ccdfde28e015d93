/*
 * Adds Hilt injection to the documents list fragment. The first attach wraps the host context,
 * builds the component manager lazily under a lock, and casts the generated component to
 * DocumentsListInjectable to call inject. The injected flag keeps later attaches from injecting
 * again. getContext and the layout inflater hand out the wrapped context, and view models come
 * from Hilt's fragment factory.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.AppStateViewModel;
import app.dialog.ListenerResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.app.ui.documents.list.DocumentsListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB> implements GeneratedComponentManager {

    /**
     * Created once, from the first attach or the first context request with a host, and reused
     * afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs so that a repeated onAttach skips injection.
     */
    public boolean injected = false;

    public HiltBaseFragment(String requestKey, String resultKey, KClass<VI> keyed) {
        super(requestKey, resultKey, keyed);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so callers that race here create only
        // one manager.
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
    public final Context getContext() {
        // Before the fragment is attached, null is returned, unless the context fix was
        // already found disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement DocumentsListInjectable, or this cast throws
            // ClassCastException.
            DocumentsListInjectable injectable = (DocumentsListInjectable) generatedComponent();
            DocumentsListFragment fragment = (DocumentsListFragment) this;
            injectable.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so the views it inflates can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A repeated attach is accepted only for the same activity that the existing wrapper
        // resolves to; otherwise checkState throws with this message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DocumentsListInjectable injectable = (DocumentsListInjectable) generatedComponent();
            DocumentsListFragment fragment = (DocumentsListFragment) this;
            injectable.inject();
        }
    }
}
