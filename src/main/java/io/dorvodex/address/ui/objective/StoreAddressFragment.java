/*
 * Screen that shows and edits a stored address through data binding and a lazily created
 * StoreAddressViewModel. The constructor registers an activity-result launcher, builds a
 * back-press callback, and wires a chain of suppliers in which one lazy owner, the fragment
 * itself, provides the view model's store, creation extras and factory. onViewCreated attaches the
 * view model and click listeners to the binding. A back press sets an Exit effect on the view
 * model, and observeViewEffect turns that effect into navigating up.
 */
package io.dorvodex.address.ui.objective;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import binding.FragmentStoreAddressBinding;

import callbacks.ResultCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import footer.FooterClickListener;

import app.ui.hilt.ActionClickListener;
import app.ui.hilt.HiltBaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import kotlin.LazyKt;

import listeners.ClickListener;

import app.dialog.ViewEffect;

import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class StoreAddressFragment extends HiltBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public final ActivityResultLauncher<Intent> resultLauncher;

    public final OnBackPressedCallback backPressedCallback;

    public final ViewModelLazy viewModel$delegate;

    public StoreAddressFragment() {
        // Activity-result launchers have to be registered while the fragment is being constructed,
        // before it is created, which is why this happens in the constructor rather than in
        // onViewCreated.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new StartActivityForResult(),
                new ResultCallback(this, 20)
        );
        Intrinsics.checkNotNullExpressionValue(
                launcher,
                "registerForActivityResul\u2026        }\n        }\n    }"
        );
        resultLauncher = launcher;
        // Created disabled and enabled only between onResume and onPause, so back presses are
        // intercepted only while this screen is resumed.
        backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                viewModel().setEffect(BaseEffect.Exit.INSTANCE);
            }
        };

        final var fragmentOwner = new FragmentOwnerSupplier(this);
        // A single lazy owner is shared by the three suppliers below, so store, extras and factory
        // all come from the same owner, resolved once.
        final var owner = LazyKt.lazy(new ViewModelStoreOwnerSupplier(fragmentOwner));
        // The view model itself is not built here; it is created on the first call to viewModel().
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StoreAddressViewModel.class),
                new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner),
                new ViewModelFactorySupplier(this, owner)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final var backPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and added again for each new view.
        backPressedDispatcher.addCallback(getViewLifecycleOwner(), backPressedCallback);

        // The binding is expected to exist by now; checkNotNull throws if it is null, and each
        // step below repeats the same check.
        final var bb2 = this.binding;
        Intrinsics.checkNotNull(bb2);
        // This is usually the first call to viewModel(), so the view model is created here.
        final var vm = viewModel();
        ((FragmentStoreAddressBinding) bb2).setViewModel(vm);

        final var bb3 = this.binding;
        Intrinsics.checkNotNull(bb3);
        ((FragmentStoreAddressBinding) bb3).setLifecycleOwner(getViewLifecycleOwner());

        final var bb4 = this.binding;
        Intrinsics.checkNotNull(bb4);
        ((FragmentStoreAddressBinding) bb4).toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));

        final var bb5 = this.binding;
        Intrinsics.checkNotNull(bb5);
        ((FragmentStoreAddressBinding) bb5).saveButton.setOnClickListener(new ClickListener(this, 3));

        final var bb6 = this.binding;
        Intrinsics.checkNotNull(bb6);
        ((FragmentStoreAddressBinding) bb6).footerButton.setOnClickListener(
                new FooterClickListener(this, 8)
        );
    }

    /**
     * Disabling on pause stops a back press from being turned into an Exit effect while another
     * screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        backPressedCallback.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        backPressedCallback.setEnabled(true);
    }

    @Override
    public void observeViewEffect(ViewEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Exit navigates up and is still passed to the superclass, like every other effect.
        if (effect instanceof BaseEffect.Exit) {
            final var navController = NavHostFragment.findNavController(this);
            navController.navigateUp();
        }
        super.observeViewEffect(effect);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root view
        // to the container itself.
        final var inflated = FragmentStoreAddressBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        return inflated;
    }

    @Override
    public StoreAddressViewModel viewModel() {
        return (StoreAddressViewModel)this.viewModel$delegate.getValue();
    }
}
