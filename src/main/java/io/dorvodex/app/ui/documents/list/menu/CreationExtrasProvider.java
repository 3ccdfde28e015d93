/*
 * Supplies the CreationExtras used when the menu view model is created, taking them from the
 * lazily resolved store owner.
 */
package io.dorvodex.app.ui.documents.list.menu;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * This is the same Lazy that the store and factory providers read, so all three resolve the
     * same owner.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or one that returns
        // null extras, falls back to CreationExtras.Empty, so this never returns null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
