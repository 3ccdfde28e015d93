/*
 * Shows a service detail layout bound to a ServiceDetailViewModel. The view model is created
 * lazily through this package's store, extras and factory providers, which share one owner Lazy
 * that resolves to this fragment. onViewCreated gives that view model and the view lifecycle to
 * the inflated binding. getViewModel returns the same instance to the base class.
 */
package io.dorvodex.dossier.ui.facile.bundle.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.dialog.BaseViewModel;

import databinding.ServiceDetailBindingBase;

import io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.hilt.HiltFragment;

public final class FacileServiceDetailFragment extends HiltFragment {
    public final ViewModelLazy viewModelLazy;

    // servicefragment.BaseServiceFragment
    public final boolean showsAppBar() {
        // Returns false unconditionally, without reading any fragment arguments.
        return false;
    }

    public FacileServiceDetailFragment() {
        // The fragment acts as its own store owner. One Lazy is shared so the store, extras and
        // factory providers all resolve the same owner.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        // The providers are not called here; they run when getValue is first called on this lazy.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServiceDetailViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
    }

    @Override // servicefragment.BaseServiceFragment
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        ServiceDetailBindingBase bind = ServiceDetailBindingBase.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
        return bind;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ServiceDetailBindingBase serviceDetailBindingBase = (ServiceDetailBindingBase) getBinding();
        Intrinsics.checkNotNull(serviceDetailBindingBase);
        // This getValue and the one in getViewModel return one cached instance, so the layout and
        // the base class act on the same view model.
        serviceDetailBindingBase.setViewModel((ServiceDetailViewModel) this.viewModelLazy.getValue());
        ServiceDetailBindingBase serviceDetailBindingBase2 = (ServiceDetailBindingBase) getBinding();
        Intrinsics.checkNotNull(serviceDetailBindingBase2);
        // The binding follows the view lifecycle, which may end and restart while the fragment
        // itself lives on.
        serviceDetailBindingBase2.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override // servicefragment.BaseServiceFragment
    public final BaseViewModel getViewModel() {
        return (ServiceDetailViewModel) this.viewModelLazy.getValue();
    }
}
