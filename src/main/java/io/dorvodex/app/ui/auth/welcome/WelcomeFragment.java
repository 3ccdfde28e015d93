/*
 * Shows the welcome screen by inflating its layout into a ButtonBinding, registering a back
 * handler and wiring the start button. Its WelcomeViewModel is created lazily through
 * createViewModelLazy. The store, extras and factory all come from one shared owner lazy that
 * resolves to this fragment. The view model has to exist before the binding's variables are set,
 * so onViewCreated reads it first.
 */
package io.dorvodex.app.ui.auth.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ButtonBinding;
import app.binding.ButtonBindingImpl;
import app.selrovex.android.R;

import app.welcome.BaseHiltFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import kotlin.LazyKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class WelcomeFragment extends BaseHiltFragment<WelcomeViewState, WelcomeViewIntent, WelcomeViewModel, ButtonBinding> {

    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back on the welcome screen closes the app.
            requireActivity().finishAffinity();
        }
    };

    public final ViewModelLazy<WelcomeViewModel> viewModel;

    public WelcomeFragment() {
        // The view model is scoped to this fragment.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // One lazy owner shared by all three suppliers keeps store, extras and factory on the same
        // owner, and that owner is resolved only once.
        Lazy ownerLazy = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
        this.viewModel = (ViewModelLazy<WelcomeViewModel>) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Because the callback is tied to the view lifecycle, it is removed when the view is
        // destroyed and registered again for each new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.onBackPressedCallback);
        ButtonBinding welcomeBinding = this.binding;
        // Creates the view model before the binding is set up.
        this.viewModel.getValue();
        welcomeBinding.setVariables();
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.button.setOnClickListener(new WelcomeStartClickListener(this));
    }

    @Override
    public WelcomeViewModel viewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public ButtonBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container still supplies the layout parameters.
        return new ButtonBindingImpl(null, inflater.inflate(R.layout.fragment_welcome, container, false));
    }
}
