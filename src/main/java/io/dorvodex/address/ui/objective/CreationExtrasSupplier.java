/*
 * Zero-argument Kotlin function that supplies the CreationExtras used when the store-address view
 * model is created. It reads the shared lazy owner; if that owner has a default view model
 * provider factory, its default creation extras are used, otherwise CreationExtras.Empty.
 */
package io.dorvodex.address.ui.objective;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // getValue resolves the lazy on first use, so the owner is looked up only when extras are
        // actually needed.
        final var viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        final var hasDefaultViewModelProviderFactory = (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        CreationExtras creationExtras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Covers both an owner without a default factory and one that returns null, so the result
        // is never null.
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
