/*
 * Base dialog class that connects a fragment to Hilt. It wraps the fragment's context once and
 * creates a FragmentComponentManager lazily under a lock. On the first attach it casts the
 * generated component to UploadDocumentEntryPoint and calls its injection method. The order at
 * attach is: verify that the activity is unchanged, build the context wrapper, create the
 * component, then inject. getContext and the layout inflater hand out Hilt-wrapped contexts. The
 * view-model factory is Hilt's fragment factory, layered over the superclass default.
 */
package app.upload.ui;

import app.dialog.AppStateViewModel;
import app.dialog.BaseResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.dorvodex.objective.ui.upload.document.UploadDocumentFragment;

public abstract class HiltFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends androidx.viewbinding.ViewBinding> extends BaseResultDialog<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Dedicated monitor used only for creating componentManager, so creation never contends with
     * other locks on this instance.
     */
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads contain the same injection block. This flag makes injection run only
     * once per instance, even when both overloads are called during one attach.
     */
    public boolean injected = false;

    /**
     * Built once and then reused; onAttach(Activity) compares the wrapper's activity with a later
     * attach.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public HiltFragment(String requestKey, String resultKey, KClass<VI> keyedContainer) {
        super(requestKey, resultKey, keyedContainer);
    }

    /**
     * A no-op once the wrapper exists, so the wrapper stays tied to the first base context it was
     * built from.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the context fix is disabled; getContext uses this when the
            // fragment is detached.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock after the first
        // creation, and the second check inside the lock stops two racing threads from both
        // creating a manager.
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
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the newly attached one, for example when the fragment is reattached to a new activity
        // after being kept.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // UploadDocumentEntryPoint.
            UploadDocumentEntryPoint entryPoint = (UploadDocumentEntryPoint) generatedComponent();
            // the cast fails fast if this is not an UploadDocumentFragment
            UploadDocumentFragment fragment = (UploadDocumentFragment) this;
            entryPoint.injectUploadDocumentFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent inflater is cloned around a Hilt context wrapper, so views inflated through
        // it receive the wrapped context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            UploadDocumentEntryPoint entryPoint = (UploadDocumentEntryPoint) generatedComponent();
            // the cast fails fast if this is not an UploadDocumentFragment
            UploadDocumentFragment fragment = (UploadDocumentFragment) this;
            entryPoint.injectUploadDocumentFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the context fix is enabled (flag false); otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The wrapper is built lazily here too, in case getContext is called before onAttach has
        // created it.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
