package io.dorvodex.app.ui.signature.filter;

import a0.g_2;

import ut.Function0;

import vt.Lambda;

/**
 * Resolves the store from the lazily resolved owner each time it is invoked.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final jt.e_2 owner;

    @Override
    public final Object invoke() {
        return g_2.e(owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(jt.e_2 owner) {
        super(0);
        this.owner = owner;
    }
}
