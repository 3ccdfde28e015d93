/*
 * Zero-argument Kotlin function wrapped by the fragment in a lazy; each call forwards to the
 * supplier it holds, which for StoreAddressFragment returns the fragment.
 */
package io.dorvodex.address.ui.objective;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentOwnerSupplier;

    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier fragmentOwnerSupplier) {
        super(0);
        this.fragmentOwnerSupplier = fragmentOwnerSupplier;
    }

    @Override
    public Object invoke() {
        // The result is not cached here; the lazy around this supplier makes sure it runs once.
        return this.fragmentOwnerSupplier.invoke();
    }
}
