package io.dorvodex.scanner.ui.roll;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import jt.e_2;

import n6.z_2;

import vt.m_2;

public final class CreationExtrasProvider extends m_2 implements ut.a_2 {
    public final e_2 owner;

    @Override
    public final Object a() {
        ViewModelStoreOwner storeOwner = z_2.b(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        e2.a_2 extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Owners without default creation extras get the shared empty extras, so the lazy view
        // model never receives null.
        return extras == null ? e2.a_2.a_3.b : extras;
    }

    public CreationExtrasProvider(e_2 owner) {
        super(0);
        this.owner = owner;
    }
}
