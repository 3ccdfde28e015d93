/*
 * Forwards each call to the held fragment supplier, so the lazy store owner resolves to the
 * fragment it returns.
 */
package io.dorvodex.scanner.ui.roll;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 holder;

    @Override
    public final Object invoke() {
        return this.holder.invoke();
    }

    public StoreOwnerProvider(FragmentHolder holder) {
        super(0);
        this.holder = holder;
    }
}
