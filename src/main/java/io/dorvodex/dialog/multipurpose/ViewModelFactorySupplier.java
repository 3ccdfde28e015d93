/*
 * Chooses the factory used to create the dialog's view model. It uses the owner's default factory
 * when the owner offers one, and otherwise the fragment's own default factory.
 */
package io.dorvodex.dialog.multipurpose;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Resolving the shared Lazy gives the same owner that the store and extras suppliers use.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        Object obj = null;

        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            obj = storeOwner;
        }

        // obj stays null unless the owner offers a default factory, which makes the owner variable
        // below null in that case.
        HasDefaultViewModelProviderFactory owner = (HasDefaultViewModelProviderFactory) obj;
        ViewModelProvider.Factory factory = null;

        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
        }

        if (factory == null) {
            // Fallback used when the owner has no default factory or returns null.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws NullPointerException, quoting the expression, if both sources yield null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
