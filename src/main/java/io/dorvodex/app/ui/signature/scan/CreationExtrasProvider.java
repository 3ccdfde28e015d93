package io.dorvodex.app.ui.signature.scan;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import jt.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n6.z_2;

/**
 * Uses the owner's default creation extras when it offers them, and empty extras otherwise, so the
 * result is never null.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final e_2 ownerLazy;

    public CreationExtrasProvider(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = z_2.b(ownerLazy);
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner =
                (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
