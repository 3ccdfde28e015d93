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

import c3.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.dorvodex.dossier.ui.bundle.list.BundleListFragment;

/**
 * Hilt base for the bundle-list dialog: it creates the component lazily, wraps the context and
 * injects once.
 */
public abstract class BundleListBaseFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends ListenerResultDialog<VS, VI, VM, VB>   implements pd.b_2 {
   public volatile FragmentComponentManager componentManager;

   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   public boolean injected = false;

   public boolean contextFlag;

   public final Object lock = new Object();

   /**
    * Built once; the flag records what kd.a_2.a returned for the first host context.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.contextFlag = kd.a_2.a(super.getContext());
      }
   }

   @Override
   public final Object g() {
      // Double-checked lazy creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.g();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Fails if the fragment is attached again to a different activity, because its component
      // belongs to the first one.
      f3.a_2.j(wrapper == null || FragmentComponentManager.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Guards against double injection when both onAttach overloads run.
      if (!this.injected) {
         this.injected = true;
         BundleListInjector injectorInstance = (BundleListInjector)this.g();
         BundleListFragment fragmentInstance = (BundleListFragment)this;
         injectorInstance.injectFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the Hilt-wrapped context.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         BundleListInjector injectorInstance = (BundleListInjector)this.g();
         BundleListFragment fragmentInstance = (BundleListFragment)this;
         injectorInstance.injectFragment();
      }

   }

   /**
    * The keys and intent class are passed unchanged to the result-dialog base.
    */
   public BundleListBaseFragment(String requestKey, String resultKey, bu.b_2<VI> uniqueIntentsClass) {
      super(requestKey, resultKey, uniqueIntentsClass);
   }

   @Override
   public final Context getContext() {
      // Returns null only with no host context and a false flag; otherwise it returns the wrapper.
      if (super.getContext() == null && !this.contextFlag) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt supply view models through the default factory.
      return md.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
