package io.dorvodex.scanner.ui.roll;

import a0.HashCombiner;

import jt.e_2;

import vt.m_2;

public final class StoreProvider extends m_2 implements ut.a_2 {
    public final e_2 owner;

    @Override
    public final Object a() {
        // The view model store is read from the owner that the lazy value resolves to.
        return HashCombiner.viewModelStoreOf(this.owner, "owner.viewModelStore");
    }

    public StoreProvider(e_2 owner) {
        super(0);
        this.owner = owner;
    }
}
