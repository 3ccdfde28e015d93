/*
 * Hilt plumbing for a fragment. The component comes from a FragmentComponentManager made on the
 * first generatedComponent call, and injection runs once from either onAttach overload. getContext
 * and onGetLayoutInflater return Hilt's context wrappers, so lookups and inflated views see the
 * fragment component. Subclasses supply getViewModel, which viewModel forwards to, and view models
 * are built through Hilt's fragment factory wrapped around the default one.
 */
package tr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import roll.RollFragmentInjector;

/**
 * RollFragment's Hilt base (Hilt_RollFragment): the fragment component, the injection on attach and
 * Hilt's view model factory, as the other Hilt base fragments; the view model is getViewModel().
 */
public abstract class BaseFragment extends app.dialog.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, which both onAttach overloads call, so the injection step runs once per
     * instance even if both overloads fire.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public abstract BaseViewModel getViewModel();

    @Override
    public BaseViewModel viewModel() { return getViewModel(); }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so a thread that sees it non-null also
        // sees a fully built manager, and the lock stops two threads from each building one.
        if (componentManager == null) synchronized (componentLock) { if (componentManager == null) componentManager = new FragmentComponentManager(this); }
        return componentManager.generatedComponent();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the base context and then cached, because contextWrapper is never
            // reset to null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        initContextWrapper();
        if (!injected) { injected = true; RollFragmentInjector injector = (RollFragmentInjector) generatedComponent(); }
    }

    @Override
    public final void onAttach(Activity activity) { super.onAttach(activity); inject(); }

    @Override
    public final void onAttach(Context context) { super.onAttach(context); inject(); }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with Hilt's wrapper lets views inflated from it reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // When the base context is null, null is answered unless disableGetContextFix is set; in
        // that case the code goes on to the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
