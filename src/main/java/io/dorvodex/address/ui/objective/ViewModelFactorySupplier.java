/*
 * Zero-argument Kotlin function that supplies the ViewModelProvider.Factory for the store-address
 * view model. It takes the default factory of the shared lazy owner when the owner has one and it
 * is not null, and otherwise falls back to the fragment's own default factory. When the owner is
 * the fragment itself, both choices give the same factory.
 */
package io.dorvodex.address.ui.objective;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final var viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        final var hasDefaultViewModelProviderFactory = (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
                ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory factory = null;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // Reached both when the owner has no default factory and when it returns null; either way
        // the fragment's factory is used.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if neither source produced a factory, so the caller never receives null.
        Intrinsics.checkNotNullExpressionValue(
                factory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
        );
        return factory;
    }
}
