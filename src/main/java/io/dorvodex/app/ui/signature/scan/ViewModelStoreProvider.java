package io.dorvodex.app.ui.signature.scan;

import a0.g_2;

import jt.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final e_2 ownerLazy;

    public ViewModelStoreProvider(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return g_2.e(ownerLazy, "owner.viewModelStore");
    }
}
