/*
 * Returns the fragment it was built with, serving as the first step in the chain that resolves a
 * view model store owner.
 */
package io.dorvodex.app.ui.documents.signed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $receiver;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$receiver = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$receiver;
    }
}
