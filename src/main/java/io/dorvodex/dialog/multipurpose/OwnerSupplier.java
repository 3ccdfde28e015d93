/*
 * Turns the fragment provider into a ViewModelStoreOwner supplier. invoke calls the provider and
 * casts its result, which works because an androidx Fragment implements ViewModelStoreOwner.
 */
package io.dorvodex.dialog.multipurpose;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    @Override
    public final Object invoke() {
        // Calls the provider on every invoke. Caching happens in the Lazy that wraps this
        // supplier.
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }

    public OwnerSupplier(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
}
