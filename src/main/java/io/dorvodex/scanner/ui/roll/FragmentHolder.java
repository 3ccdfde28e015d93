/*
 * Wraps a fragment in a no-argument function that returns the same fragment on every call, so it
 * can act as the store owner supplier.
 */
package io.dorvodex.scanner.ui.roll;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentHolder extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
