package io.dorvodex.scanner.ui.roll;

import androidx.fragment.app.Fragment;

import vt.m_2;

/**
 * Supplies the fragment as the store owner for lazy view model lookup.
 */
public final class FragmentHolder extends m_2 implements ut.a_2 {
    public final Fragment fragment;

    @Override
    public final Object a() {
        return fragment;
    }

    public FragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
