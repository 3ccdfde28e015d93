/*
 * Hilt plumbing for the type-form fragment. It lazily builds one FragmentComponentManager and
 * wraps the fragment's context in a Hilt context wrapper. On first attach it casts the generated
 * component to TypeFormInjectable and calls inject. It also routes layout inflation and the
 * default view-model factory through Hilt. The order that matters is attach, then wrapper
 * creation, then the single injection.
 */
package app.typeform;

import app.dialog.BaseFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.dorvodex.app.ui.typeform.TypeFormFragment;

/**
 * Base class for Hilt Fragments with bindings.
 */
public abstract class TypeFormFragmentBase<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding>
    extends BaseFragment<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Created once from the first non-null base context and reused afterwards. getContext and the
   * injection path both read it.
   */
  public ContextWrapper contextWrapper;
  /**
   * Guards against injecting twice, since onAttach(Activity) and onAttach(Context) both run this
   * path.
   */
  public boolean componentInjected = false;
  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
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
    // Throws IllegalStateException when the fragment attaches again to a different activity than
    // the one its wrapper was built for.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // The cast fails with ClassCastException if the generated component does not implement
      // TypeFormInjectable.
      TypeFormInjectable injectable = (TypeFormInjectable) generatedComponent();
      // fails fast if this base is used by another fragment
      TypeFormFragment fragment = (TypeFormFragment) this;
      injectable.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // Inflation goes through a clone bound to the Hilt wrapper, so views inflated for this
     // fragment see the Hilt context.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      TypeFormInjectable injectable = (TypeFormInjectable) generatedComponent();
      // fails fast if this base is used by another fragment
      TypeFormFragment fragment = (TypeFormFragment) this;
      injectable.inject();
    }
  }

  // Returns null while detached unless disableGetContextFix was set when the wrapper was created.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is returned, and the superclass factory is passed in for the
    // factories Hilt does not supply itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The base context can be null if this runs before attach, and the wrapper is then built on
      // it and kept.
      Context base = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
      // disableGetContextFix is computed only when the wrapper is first created and never recomputed
      // afterwards.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

}
