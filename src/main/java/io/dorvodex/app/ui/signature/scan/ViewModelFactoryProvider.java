package io.dorvodex.app.ui.signature.scan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import jt.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n6.z_2;

/**
 * Prefers the owner's default factory and falls back to the fragment's own factory when the owner
 * has none or returns null.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final e_2 ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, e_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = z_2.b(ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner =
                (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner)
                                                                      : null;
        ViewModelProvider.Factory factory;
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
