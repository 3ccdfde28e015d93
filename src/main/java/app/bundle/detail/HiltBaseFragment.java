/*
 * Adds Hilt injection to a dialog fragment. It lazily wraps the attached context in a
 * component-aware ContextWrapper and hands that wrapper out through getContext and the layout
 * inflater. It builds one FragmentComponentManager on demand. Both onAttach overloads share the
 * injected flag, so inject runs once per instance, and attaching again to a different activity
 * fails a state check. View models get Hilt's fragment factory wrapped around the default one.
 */
package app.bundle.detail;

import app.dialog.AppStateViewModel;
import app.dialog.ListenerResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.dossier.ui.bundle.detail.BundleDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB> implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting and never reset, so later onAttach calls skip injection.
    */
   public boolean injected = false;

   public HiltBaseFragment(String requestKey, String resultKey, KClass<VI> intentKey) {
      super(requestKey, resultKey, intentKey);
   }

   public final void ensureContextWrapper() {
      // The wrapper is built only once, from the context seen on the first call; later calls keep
      // that first wrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The second null check under the lock stops two threads that both saw null from each
         // creating a manager.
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
      // While the base context is null, null is returned unless the fix is disabled; when it is
      // disabled, the existing or a new wrapper is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the Hilt wrapper, so views inflated through it reach the
      // fragment's component through their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // The check fails only when a wrapper from an earlier attach exists and belongs to a
      // different activity; a first attach, or a re-attach to the same activity, passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Preconditions.checkState throws IllegalStateException with this message when sameContext
      // is false.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The flag is set before inject, so if the framework also calls the other onAttach overload,
      // injection does not happen a second time.
      if (!this.injected) {
         this.injected = true;
         BundleDetailEntryPoint entryPoint = (BundleDetailEntryPoint) this.generatedComponent();
         BundleDetailFragment fragment = (BundleDetailFragment) this;
         entryPoint.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Same once-only guard as the Activity overload; whichever overload runs first does the
      // injection.
      if (!this.injected) {
         this.injected = true;
         BundleDetailEntryPoint entryPoint = (BundleDetailEntryPoint) this.generatedComponent();
         BundleDetailFragment fragment = (BundleDetailFragment) this;
         entryPoint.inject();
      }
   }
}
