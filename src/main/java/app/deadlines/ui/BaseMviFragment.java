/*
 * Base fragment that wires dependency injection for the deadlines list: it lazily builds a Hilt
 * component manager, wraps the fragment's context and layout inflater with that component, and
 * injects once on attach. ensureContextWrapper must run before getContext can return the wrapper.
 * Both onAttach overloads call it, check the injected flag, then cast the generated component to
 * ListFragmentInjector and inject. The view model factory is also routed through Hilt's default
 * factories.
 */
package app.deadlines.ui;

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
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.deadlines.ui.list.DeadlinesListFragment;

public abstract class BaseMviFragment <VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>,
        VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB>
        implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BaseMviFragment(
            String requestKey, String host_kt, KClass<VI> intentClass) {
        super(requestKey, host_kt, intentClass);

    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment is detached and the context fix is enabled (flag
        // false); in every other case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Builds the wrapper only on the first call and reads the FragmentGetContextFix flag from the
     * raw context at that moment; later calls change nothing, so the wrapper stays bound to the
     * first context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field makes a manager built by one
        // thread visible to the others, so at most one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        Object obj = this.componentManager.generatedComponent();

        return obj;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists and belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag limits injection to a single run even if both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            // The component must implement ListFragmentInjector and this must be a
            // DeadlinesListFragment; otherwise these casts throw ClassCastException.
            ListFragmentInjector injector = (ListFragmentInjector) this.generatedComponent();
            DeadlinesListFragment fragment = (DeadlinesListFragment) this;
            injector.injectDeadlinesListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context lets views inflated by this fragment reach the same
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ListFragmentInjector injector = (ListFragmentInjector) this.generatedComponent();
            DeadlinesListFragment fragment = (DeadlinesListFragment) this;
            injector.injectDeadlinesListFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so injected view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
