/*
 * Abstract fragment base that hooks Hilt injection into the attach lifecycle. The first attach
 * builds a Hilt context wrapper, creates the fragment component lazily and injects once through
 * the store-data injector. After that, context lookups, layout inflaters and view-model factories
 * are all routed through Hilt. The fragment must be a StoreDataFragment and the component must
 * implement StoreDataInjector, or attach fails with a ClassCastException.
 */
package app.storedata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.AppStateFragment;
import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.objective.ui.store.data.StoreDataFragment;


public abstract class BaseHiltFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends androidx.viewbinding.ViewBinding> extends AppStateFragment<VS, VI, VM, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   /**
    * Read from the Hilt flag only when the wrapper is first built, and false until then.
    */
   public boolean disableGetContextFix;
   public final Object componentLock;
   /**
    * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards against a second injection when more than one attach callback runs.
    */
   public boolean injected;

   public BaseHiltFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper only once, and later calls keep that first wrapper.
    */
   public final void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second null check inside the lock stops two threads from each
      // creating a manager.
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
      // Returns null before attach, unless the context fix is disabled.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }

      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A fragment reattached to another activity would keep a wrapper bound to the old one, so
      // checkState throws IllegalStateException instead.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // The androidx onAttach(Context) can call this overload during the same attach, so the flag
      // keeps injection to one run.
      if (!this.injected) {
         this.injected = true;
         StoreDataInjector injector = (StoreDataInjector) this.generatedComponent();
         StoreDataFragment fragment = (StoreDataFragment) this;
         injector.injectStoreDataFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         StoreDataInjector injector = (StoreDataInjector) this.generatedComponent();
         StoreDataFragment fragment = (StoreDataFragment) this;
         injector.injectStoreDataFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a context that resolves Hilt dependencies for this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
