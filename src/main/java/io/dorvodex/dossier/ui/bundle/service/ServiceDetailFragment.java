/*
 * Shows a dialog-style detail view for one service bundle. The fragment inflates the
 * `dialog_service_detail` data-binding layout in `createBinding`. It gets `ServiceDetailViewModel`
 * lazily from its own view-model store. In `onViewCreated` it gives the binding both the view
 * model and the view lifecycle owner, so bound expressions can observe the view model while the
 * view exists. `getViewModel` returns the same lazily created instance to the base class.
 */
package io.dorvodex.dossier.ui.bundle.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import databinding.DialogServiceDetailBinding;

import kotlin.LazyKt;

import servicedetail.BaseHiltFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog.BaseViewModel;



public final class ServiceDetailFragment extends BaseHiltFragment {
    /**
     * Resolved on the first `getValue()`. Later calls return the same instance for as long as this
     * fragment's view-model store keeps it.
     */
    public final ViewModelLazy viewModel;

    public ServiceDetailFragment() {
        // The owner is this fragment itself, so the view model lives in this fragment's store and
        // not in the activity's store.
        Function0<Fragment> ownerProducer = () -> this;
        Lazy owner = LazyKt.lazy(() -> (ViewModelStoreOwner) ownerProducer.invoke());
        // The three lambdas supply, in order, the store, the creation extras and the factory. Each
        // one is evaluated only when the view model is first created.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServiceDetailViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // Falls back to empty creation extras when the owner does not provide
                    // defaults.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // Uses the owner's default factory. If that is unavailable, it uses this
                    // fragment's own default factory, and since the owner is this fragment both
                    // paths reach the same fragment.
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs its own setup first. After that the binding is read, and a null
        // binding makes `checkNotNull` throw `NullPointerException`.
        super.onViewCreated(view, savedInstanceState);
        ViewBinding currentBinding = getBinding();
        Intrinsics.checkNotNull(currentBinding);
        ((DialogServiceDetailBinding) currentBinding).setViewModel((ServiceDetailViewModel) this.viewModel.getValue());
        // Setting the view lifecycle owner lets the binding observe LiveData only while this view
        // exists and stop when the view is destroyed.
        ViewBinding currentBinding2 = getBinding();
        Intrinsics.checkNotNull(currentBinding2);
        ((DialogServiceDetailBinding) currentBinding2).setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ServiceDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int marker = DialogServiceDetailBinding.classInitMarker;
        // `attachToParent` is false, so `container` only supplies layout parameters and the
        // fragment framework attaches the view.
        DialogServiceDetailBinding inflated = (DialogServiceDetailBinding) DataBindingUtil.inflate(inflater, app.selrovex.android.R.layout.dialog_service_detail, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        return inflated;
    }
}
