/*
 * Supplies CreationExtras for building a view model from a ViewModelStoreOwner that is resolved
 * lazily.
 */
package io.dorvodex.dossier.ui.clusters.list;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider
        extends Lambda
        implements Function0
{

    public final Lazy ownerDelegate;

    public CreationExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.ownerDelegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = null;
        // An owner that exposes a default factory, as a Fragment does, provides its default
        // extras; any other owner, or a null result, falls back to CreationExtras.Empty.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
