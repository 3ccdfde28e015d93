/*
 * Supplies the CreationExtras used when the dialog's view model is created. It resolves the lazily
 * held owner and returns that owner's default view-model creation extras when it offers them,
 * otherwise CreationExtras.Empty, so the result is never null.
 */
package io.dorvodex.dialog.multipurpose;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Reading the Lazy runs its initializer on first access. The dialog fragment passes this
        // same Lazy to the store and factory suppliers, so all three resolve one owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            // Covers both an owner without default extras and one that returns null.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public CreationExtrasSupplier(Lazy owner) {
        // Zero is the arity of this Function0 lambda.
        super(0);
        this.owner = owner;
    }
}
