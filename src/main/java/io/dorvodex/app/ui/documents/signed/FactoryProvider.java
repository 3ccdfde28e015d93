/*
 * Supplies the ViewModelProvider.Factory for a view model. It prefers the default factory of the
 * lazily resolved store owner and falls back to the fragment's own default factory when the owner
 * has none or returns null.
 */
package io.dorvodex.app.ui.documents.signed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy storeOwner;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The assignment inside the condition keeps the owner's factory when it is non-null;
        // otherwise the fragment's default factory replaces it.
        if (hasDefault == null || (factory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // A null from both sources fails here with a NullPointerException instead of passing null
        // on to the view model machinery.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
