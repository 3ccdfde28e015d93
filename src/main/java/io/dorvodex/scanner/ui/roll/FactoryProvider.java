package io.dorvodex.scanner.ui.roll;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import jt.e_2;

import n6.z_2;

import vt.l_2;
import vt.m_2;

public final class FactoryProvider extends m_2 implements ut.a_2 {
    public final Fragment fragment;
    public final e_2 owner;

    @Override
    public final Object a() {
        // The factory comes from the owner when it provides a default one.
        ViewModelStoreOwner storeOwner = z_2.b(owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            // Falls back to the fragment's own default factory when the owner has none or returns
            // null.
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        l_2.e(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(Fragment fragment, e_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
