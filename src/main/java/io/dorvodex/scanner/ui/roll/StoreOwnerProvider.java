package io.dorvodex.scanner.ui.roll;

import vt.m_2;

public final class StoreOwnerProvider extends m_2 implements ut.a_2 {
    /**
     * Defers to the holder each time it is invoked, so the owner is resolved lazily.
     */
    public final ut.a_2 holder;

    @Override
    public final Object a() {
        return this.holder.a();
    }

    public StoreOwnerProvider(FragmentHolder holder) {
        super(0);
        this.holder = holder;
    }
}
