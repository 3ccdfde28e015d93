/*
 * Provides the view model store for the lazily held owner by passing the lazy and a descriptive
 * label to HashCombiner.lazyValue and returning its result.
 */
package io.dorvodex.app.ui.auth.welcome;

import helpers.HashCombiner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return HashCombiner.lazyValue(this.owner, "owner.viewModelStore");
    }
}
