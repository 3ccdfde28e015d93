/*
 * Returns the fragment given at construction each time it is invoked. ViewModelStoreOwnerProvider
 * relies on it to reach the owner.
 */
package io.dorvodex.dossier.ui.facile.bundle.service;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.fragment;
    }
}
