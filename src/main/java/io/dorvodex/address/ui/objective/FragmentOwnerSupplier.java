/*
 * Zero-argument Kotlin function that returns the fragment it was built with, so that the fragment
 * itself serves as the view model's store owner.
 */
package io.dorvodex.address.ui.objective;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
