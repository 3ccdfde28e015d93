/*
 * Supplies the CreationExtras used when the view model is first created, taken from an owner that
 * is resolved lazily.
 */
package io.dorvodex.app.ui.auth.welcome;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory defaultOwner = null;
        // Reading the Kotlin Lazy resolves the owner on the first call, and later calls reuse that
        // same owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        boolean isFactoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory;
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, and one that does may still return null; both cases fall back to
        // CreationExtras.Empty, so callers never receive null.
        if (isFactoryOwner) {
            defaultOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        CreationExtras extras = null;
        if (defaultOwner != null) {
            extras = defaultOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
