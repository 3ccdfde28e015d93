/*
 * Base dialog fragment that wires itself into Hilt. It wraps the host context in a ContextWrapper
 * bound to its component, supplies Hilt's view model factory, and triggers injection on the first
 * attach. initContextWrapper builds the wrapper lazily, and getContext and both onAttach overloads
 * reuse it; the layout inflater gets a separate wrapper of its own. The fragment component manager
 * is created on first request under componentLock. The injected flag limits injection to one run
 * per instance even when both onAttach overloads are called.
 */
package notifications.ui;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.notification.ui.notifications.NotificationsFragment;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding>
        extends ListenerResultDialog<VS, VI, VM, VB> implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and kept for the instance's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built; while it is false, getContext returns null
     * once the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so the unlocked first read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run or the fragment is attached
     * again.
     */
    public boolean injected = false;

    public InjectableFragment(String resultKey, String argsKey, KClass<VI> listener) {
        super(resultKey, argsKey, listener);
    }

    @Override
    public final Context getContext() {
        // With no host context and the context fix enabled (flag false), null is returned so callers see the
        // fragment as detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // When a context is returned, it is the wrapper rather than the raw host context, so
        // lookups go through the fragment's component.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's factory for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Only the first call builds a wrapper; later calls keep it even if the host context
            // has changed.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The copy carries a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The next line's cast ties this base class to NotificationsFragment; any other
            // subclass throws ClassCastException on its first attach.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach has no wrapper and passes. A later attach passes only if the existing
        // wrapper resolves to the same activity, because the wrapper stays bound to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking.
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
