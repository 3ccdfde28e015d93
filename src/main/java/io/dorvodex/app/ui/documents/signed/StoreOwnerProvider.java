/*
 * Turns the producer's result into a ViewModelStoreOwner; in this package it wraps a
 * FragmentProvider, so it yields the fragment itself.
 */
package io.dorvodex.app.ui.documents.signed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @Override
    public final Object invoke() {
        // The cast fails with ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }

    public StoreOwnerProvider(FragmentProvider fragment2) {
        super(0);
        this.$ownerProducer = fragment2;
    }
}
