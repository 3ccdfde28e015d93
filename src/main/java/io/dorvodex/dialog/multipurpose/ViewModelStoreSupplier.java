/*
 * Returns the ViewModelStore of the lazily resolved owner, which is where the view model is kept
 * and looked up again on later requests. Resolving the owner runs its lazy initializer on first
 * use.
 */
package io.dorvodex.dialog.multipurpose;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
