/*
 * Wraps an owner producer so that the fragment's lazy owner yields a typed ViewModelStoreOwner.
 */
package io.dorvodex.app.ui.signature.scan;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.ownerProducer = fragmentOwnerProvider;
    }

    @Override
    public final Object invoke() {
        // A producer that returns a non-owner fails here with a ClassCastException.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
