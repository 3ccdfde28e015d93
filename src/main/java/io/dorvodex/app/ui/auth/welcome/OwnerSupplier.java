/*
 * Turns a fragment supplier into a ViewModelStoreOwner supplier by invoking it and casting the
 * result.
 */
package io.dorvodex.app.ui.auth.welcome;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public OwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // The cast holds because the constructor only accepts a FragmentSupplier, and an androidx
        // Fragment is a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
