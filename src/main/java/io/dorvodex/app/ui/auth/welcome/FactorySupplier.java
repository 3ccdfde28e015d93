/*
 * Chooses the ViewModelProvider.Factory used to create the view model: the owner's default factory
 * when it has one, otherwise the fragment's own default factory.
 */
package io.dorvodex.app.ui.auth.welcome;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class FactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Shared lazy owner; WelcomeFragment passes the same instance to the store and extras
     * suppliers, so all three read one owner.
     */
    public final Lazy owner;

    public FactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory defaultOwner = null;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = defaultOwner != null ? defaultOwner.getDefaultViewModelProviderFactory() : null;
        // This fallback covers two cases: an owner that does not implement the interface, and one
        // whose default factory is null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if neither source yields a factory, so this method never returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
