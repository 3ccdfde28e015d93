/*
 * Supplies a fragment's arguments bundle on demand, for the NavArgsLazy in
 * SignatureFilterFragment. It throws IllegalStateException naming the fragment when no arguments
 * are set.
 */
package io.dorvodex.app.ui.signature.filter;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Arguments are read at call time rather than at construction, so they may be attached
        // after this object is built.
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
