/*
 * Abstract base that adds Hilt injection to the edit-name fragment on top of BaseDialogFragment.
 * Attaching builds a wrapped context once, creates a FragmentComponentManager lazily under a lock,
 * and casts its component to EditNameInjector so injection runs one time. The wrapped context
 * replaces the host context in getContext and in the inflater, and the default view-model factory
 * goes through Hilt. Both onAttach overloads perform these steps on the same per-instance state.
 */
package app.editname;

import app.dialog.BaseDialogFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment;

public abstract class EditNameBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends BaseDialogFragment<VS, VI, VM, VB>   implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Created on first use in generatedComponent; volatile so the double-checked creation hands
    * other threads a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Cached wrapper around the host context, built once by ensureContextWrapper and returned by
    * getContext afterwards.
    */
   public ContextWrapper contextWrapper;

   /**
    * Flipped before injecting, so repeated or overlapping onAttach calls inject only once.
    */
   public boolean injected = false;

   public boolean disableGetContextFix;

   /**
    * Guards the second null check in generatedComponent.
    */
   public final Object lock = new Object();

   /**
    * The wrapper is built once and reused; the flag records what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the first
    * host context.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lazy creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A second attach must reach the same activity the wrapper was built on; a different one
      // makes checkState throw with the retained-fragment message.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         EditNameInjector injectorInstance = (EditNameInjector) this.generatedComponent();
         EditNameFragment fragmentInstance = (EditNameFragment)this;
         injectorInstance.injectEditNameFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get the wrapped fragment context, not the raw host
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         EditNameInjector injectorInstance = (EditNameInjector) this.generatedComponent();
         EditNameFragment fragmentInstance = (EditNameFragment)this;
         injectorInstance.injectEditNameFragment();
      }

   }

   @Override
   public final Context getContext() {
      // Returns null while the host context is missing, unless the fix flag was recorded as
      // disabled; then the cached wrapper is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Routes view models created without an explicit factory through Hilt's fragment factory,
      // with the superclass factory as fallback.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
