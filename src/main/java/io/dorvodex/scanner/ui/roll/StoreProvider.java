/*
 * Supplies the view model store for the lazy view model. It passes the shared lazy owner, with a
 * label naming owner.viewModelStore, to a helper that yields the store.
 */
package io.dorvodex.scanner.ui.roll;

import helpers.HashCombiner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return HashCombiner.viewModelStoreOf(this.owner, "owner.viewModelStore");
    }

    public StoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
