/*
 * Base dialog fragment that wires a screen into Hilt dependency injection. The component manager
 * is created lazily under a lock. Injection runs once, from whichever onAttach overload is called
 * first, after a context wrapper bound to this fragment has been created. getContext and the
 * layout inflater hand out that wrapper so that lookups resolve through this fragment's component.
 * Subclasses supply the view model and may intercept effects by overriding handleEffect.
 */
package rennenor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.dialog.BaseViewModel;
import app.dialog.FragmentResultDialog;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.reflect.KClass;

public abstract class RenneNorFragmentBase<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding> extends FragmentResultDialog<VS, VI, VM, VB> implements GeneratedComponentManager
{
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;
    public boolean injected;

    public RenneNorFragmentBase(String argumentsRequestKey, String argumentsResultKey, KClass<VI> argumentsKey)
    { super(argumentsRequestKey, argumentsResultKey, argumentsKey); injected = false; }

    @Override public final Object generatedComponent()
    {
        // Double-checked creation: the volatile field lets later callers skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if(componentManager == null)
            synchronized(componentLock)
            { if(componentManager == null) componentManager = new FragmentComponentManager(this); }

        return componentManager.generatedComponent();
    }

    @Override public final void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Reattaching is allowed only to the activity that the existing wrapper belongs to; any
        // other activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes the cast and the inject call run at most once, even when both
        // onAttach overloads run.
        if(!injected)
        { injected = true; ((RenneNorInjector)(generatedComponent())).inject(); }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    { final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState); return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this)); }

    public final void ensureContextWrapper()
    { if(contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }

    @Override public final Context getContext()
    {
        // Returns null while detached, unless disableGetContextFix was set when the wrapper was created.
        if((super.getContext() == null) && !disableGetContextFix) return null;
        else
        { ensureContextWrapper(); return contextWrapper; }
    }

    /**
     * The screen handles its effects in handleEffect; what it leaves goes to the base handling.
     */
    @Override public final void observeViewEffect(app.dialog.ViewEffect effect)
    { handleEffect(effect); }

    public void handleEffect(app.dialog.ViewEffect effect)
    { super.observeViewEffect(effect); }

    public abstract VM getViewModel();

    @Override public final VM viewModel()
    { return getViewModel(); }

    /**
     * Wraps the default factory in Hilt's fragment factory so that view models created here can be
     * injected.
     */
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    { return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }

    @Override public final void onAttach(Context context)
    {
        super.onAttach(context);

        ensureContextWrapper();
        if(!injected)
        { injected = true; ((RenneNorInjector)(generatedComponent())).inject(); }
    }
}
