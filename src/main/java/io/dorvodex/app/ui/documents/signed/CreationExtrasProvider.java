/*
 * Supplies the CreationExtras for creating a view model: it resolves the lazily held store owner
 * and returns that owner's default extras. An owner without default-factory support, or one
 * returning null, yields CreationExtras.Empty, so the result is never null.
 */
package io.dorvodex.app.ui.documents.signed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy storeOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy may create its value here on first use, so the owner is resolved only
        // when extras are first asked for.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwner.getValue();
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefault != null) {
            creationExtras = hasDefault.getDefaultViewModelCreationExtras();
        }
        // Covers both a non-default-factory owner and a null return, giving callers an empty
        // extras object.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
