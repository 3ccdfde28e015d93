package io.dorvodex.dossier.ui.clusters.list;

import androidx.fragment.app.Fragment;

import ut.a_2;

import vt.m_2;

/**
 * Supplies the wrapped fragment, which is used as the view model store owner.
 */
public final class FragmentProvider
        extends m_2
        implements a_2
{

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment;
    }
}
