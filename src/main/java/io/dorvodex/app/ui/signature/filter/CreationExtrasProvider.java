package io.dorvodex.app.ui.signature.filter;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import n6.z_2;

import ut.Function0;

import vt.Lambda;

/**
 * Uses the owner's default creation extras when it offers them, and the empty default extras
 * otherwise.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final jt.e_2 owner;

    public CreationExtrasProvider(jt.e_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = z_2.b(owner);
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        e2.a_2 extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // This fallback also covers an owner that returns null extras.
        return extras == null ? e2.a_2.a_3.b : extras;
    }
}
