/*
 * Supplies Hilt dependency injection to a fragment base: on attach it wraps the fragment's
 * context, lazily builds a component manager, and injects once through FragmentInjector. The same
 * wrapped context is returned by getContext and used for layout inflation. The view model factory
 * is routed through Hilt's defaults. The injectionDone flag keeps the two onAttach overloads from
 * injecting twice.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.dorvodex.address.ui.objective.StoreAddressFragment;

import app.dialog.AppStateFragment;
import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The Base class for fragments that use Hilt for dependency injection.
 */
public abstract class HiltBaseFragment<
  VS extends ViewState,
  VI extends ViewIntent,
  VM extends AppStateViewModel<VS, VI>,
  VB extends ViewBinding> extends AppStateFragment<VS, VI, VM, VB> implements GeneratedComponentManager {

  /**
   * Created once by ensureContext and reused; the onAttach check compares its activity against any
   * later attach.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injectionDone = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when an instance that already has a wrapper is attached to a
    // different activity than the one the wrapper was built for.
    Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    // AndroidX's onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so
    // this flag makes injection run once per instance.
    if (!injectionDone) {
      injectionDone = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      StoreAddressFragment fragment = (StoreAddressFragment) this;
      injector.injectStoreAddressFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater superValue = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so they can reach its Hilt
    // component.
    return superValue.cloneInContext(FragmentComponentManager.createContextWrapper(superValue, this));
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag from the same base context the wrapper was built on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injectionDone) {
      injectionDone = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      StoreAddressFragment fragment = (StoreAddressFragment) this;
      injector.injectStoreAddressFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null and this returns null, unless the flag disables that
    // behaviour.
    if ((super.getContext() == null) && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  // The component manager is created lazily on first use.
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
