/*
 * Supplies the ViewModelStore of the lazily held owner. The Lazy is resolved when the store is
 * first requested, not when this provider is built.
 */
package io.dorvodex.app.ui.signature.filter;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
