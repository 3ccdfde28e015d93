/*
 * Gives the ViewModelStore of the lazily resolved owner, the store where the view model is kept
 * and looked up.
 */
package io.dorvodex.app.ui.documents.signed;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use; every later call returns the same
        // owner's store.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }
}
