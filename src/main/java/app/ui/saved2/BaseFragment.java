package app.ui.saved2;

import app.dialog.AppStateFragment;
import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentFragment;

/**
 * Hilt-style base for the saved signed document fragment; attaches, injects and wraps the context
 * once.
 */
public abstract class BaseFragment<
    S extends ViewState,
    M extends ViewIntent,
    VM extends AppStateViewModel<S, M>,
    VB extends androidx.viewbinding.ViewBinding>
    extends AppStateFragment<S, M, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Holds the context wrapper which stores our Hilt component.
  public ContextWrapper contextWrapper;

  // Cached flag value read once the context wrapper is created.
  public boolean disableGetContextFix;

  // Whether we've injected this Fragment instance yet.
  public boolean injected = false;

  // May be written from multiple threads. Must be synchronized on `lock`.
  public volatile FragmentComponentManager componentManager;
  /**
   * Guard for creating the component manager; volatile plus double check keeps one instance.
   */
  public final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A retained fragment reattached to another activity would keep a stale wrapper, so this fails
    // instead.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Injects only on the first attach even though both onAttach overloads may run.
    if (!injected) {
      injected = true;
      SavedSignedDocumentFragmentInjector injector = (SavedSignedDocumentFragmentInjector) generatedComponent();
      SavedSignedDocumentFragment fragment = (SavedSignedDocumentFragment) this;
      injector.injectSavedSignedDocumentFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      SavedSignedDocumentFragmentInjector injector = (SavedSignedDocumentFragmentInjector) generatedComponent();
      SavedSignedDocumentFragment fragment = (SavedSignedDocumentFragment) this;
      injector.injectSavedSignedDocumentFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see the wrapped context, so they can reach the fragment's
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    // The wrapper and the flag value are created only once.
    if (contextWrapper == null) {
      Context context = super.getContext();

      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // Read once; the cached value decides getContext behavior after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach the platform context is null; with the fix enabled (flag false) this returns null instead
    // of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * The screen handles its effects in handleEffect; what it leaves goes to the base handling.
   */
  @Override
  public final void observeViewEffect(app.dialog.ViewEffect effect) {
    handleEffect(effect);
  }

  public void handleEffect(app.dialog.ViewEffect effect) {
    super.observeViewEffect(effect);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
