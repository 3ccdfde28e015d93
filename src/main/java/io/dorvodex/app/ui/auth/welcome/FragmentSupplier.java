/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call, for
 * APIs that take a Function0 producer.
 */
package io.dorvodex.app.ui.auth.welcome;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
