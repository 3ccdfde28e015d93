/*
 * Returns the ViewModelStore of the owner resolved from the shared Lazy, which decides where the
 * menu view model is kept.
 */
package io.dorvodex.app.ui.documents.list.menu;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here resolves the owner on first use, if no other provider has resolved
        // it yet.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
