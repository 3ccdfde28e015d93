/*
 * Zero-argument Kotlin function that supplies the ViewModelStore for createViewModelLazy. It takes
 * the store from the shared lazy owner through HashCombiner.getViewModelStore, together with a
 * string naming the expression read, so store, extras and factory all come from the same owner.
 */
package io.dorvodex.address.ui.objective;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import helpers.HashCombiner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final var viewModelStore = HashCombiner.getViewModelStore(
                this.owner,
                "owner.viewModelStore"
        );
        return viewModelStore;
    }
}
