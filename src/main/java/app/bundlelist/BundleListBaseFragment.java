/*
 * Abstract base that adds Hilt dependency injection to the bundle-list fragment on top of
 * ListenerResultDialog. On attach it builds a wrapped context once, creates a
 * FragmentComponentManager lazily under a lock, and casts the component to BundleListInjector to
 * run injection a single time. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the host one, and the default view-model factory goes through Hilt. Both onAttach
 * overloads repeat the same steps and share the wrapper, the component manager and the injected
 * flag.
 */
package app.bundlelist;

import app.dialog.AppStateViewModel;
import app.dialog.ListenerResultDialog;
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

import io.dorvodex.dossier.ui.bundle.list.BundleListFragment;
import kotlin.reflect.KClass;

public abstract class BundleListBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB>   implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Created lazily by generatedComponent; volatile so the double-checked creation there publishes
    * a fully built manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Wrapped host context, built by ensureContextWrapper on the first attach or getContext call
    * and returned by getContext from then on.
    */
   public ContextWrapper contextWrapper;

   /**
    * Set before injection runs, so an instance is injected only once, whichever onAttach overload
    * runs first or if both run.
    */
   public boolean injected = false;

   public boolean disableGetContextFix;

   /**
    * Monitor for the double-checked creation in generatedComponent.
    */
   public final Object lock = new Object();

   /**
    * Built once; the flag records what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the first host context.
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
      // Re-attaching is allowed only to the activity the existing wrapper was built on; any other
      // activity fails checkState with the message shown.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BundleListInjector injectorInstance = (BundleListInjector) this.generatedComponent();
         BundleListFragment fragmentInstance = (BundleListFragment)this;
         injectorInstance.injectFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper built on the inflater, so views this fragment inflates see the
      // Hilt fragment context rather than the plain host one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BundleListInjector injectorInstance = (BundleListInjector) this.generatedComponent();
         BundleListFragment fragmentInstance = (BundleListFragment)this;
         injectorInstance.injectFragment();
      }

   }

   /**
    * Keys and intents class go to ListenerResultDialog unchanged.
    */
   public BundleListBaseFragment(String requestKey, String resultKey, KClass<VI> uniqueIntentsClass) {
      super(requestKey, resultKey, uniqueIntentsClass);
   }

   @Override
   public final Context getContext() {
      // If there is no host context and the fix is not disabled, this returns null as a plain
      // fragment would; otherwise it returns the cached wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory in Hilt's fragment factory, so view models requested without
      // an explicit factory are created through Hilt.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
