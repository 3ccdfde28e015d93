/*
 * Adds Hilt injection to a bottom sheet dialog fragment by acting as its own component manager. It
 * lazily builds one FragmentComponentManager and injects once, on the first call of either
 * onAttach overload. From then on, getContext and layout inflation return contexts wrapped around
 * this fragment, so views and the default view model factory resolve dependencies through its
 * component. The manager, the wrapper and the injected flag are never reset once set.
 */
package bottomsheet.menu;

import app.dialog.BaseBottomSheetDialogFragment;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import io.dorvodex.app.ui.menu.BottomSheetMenuFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltBottomSheetFragment<VS extends ViewState, VI extends ViewIntent, VM extends BaseViewModel<VS, VI>, VB extends ViewBinding>
        extends BaseBottomSheetDialogFragment<VS, VI, VM, VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager
     * once another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object that guards only the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before injecting, so a later onAttach call, through either overload, skips
     * injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Double-checked creation: the first null test skips locking once a manager exists, and the
     * second, inside the lock, stops two threads from each building one.
     */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper leads back to this same activity;
        // attaching to a different activity makes checkState fail with the given message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point and injection runs once, after the wrapper
            // exists.
            BottomSheetMenuFragmentEntryPoint entryPoint = (BottomSheetMenuFragmentEntryPoint) generatedComponent();
            BottomSheetMenuFragment fragment = (BottomSheetMenuFragment) this;
            entryPoint.injectBottomSheetMenuFragment();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapped around this fragment, so views it inflates
        // see the fragment's component and not only the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Created once and reused; disableGetContextFix (whether the context fix is disabled) is read
     * from the first non-wrapped context.
     */
    public final void initContextWrapper() {
        // super.getContext is used here because this class's getContext calls back into this
        // method, and going through it would recurse while contextWrapper is still null.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as the Activity overload except the re-attachment check, which only the Activity
     * overload performs.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BottomSheetMenuFragmentEntryPoint entryPoint = (BottomSheetMenuFragmentEntryPoint) generatedComponent();
            BottomSheetMenuFragment fragment = (BottomSheetMenuFragment) this;
            entryPoint.injectBottomSheetMenuFragment();
        }
    }

    public final Context getContext() {
        // While detached, super.getContext() is null, so null is returned; if the fix is disabled,
        // the cached wrapper is returned instead, and it may stay from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's DefaultViewModelFactories, and its
        // result is used for view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
