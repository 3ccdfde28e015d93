package io.dorvodex.dossier.ui.clusters.list;

import a0.g_2;

import jt.e_2;

import ut.a_2;

import vt.m_2;

public final class ViewModelStoreProvider
        extends m_2
        implements a_2
{

    public final e_2 ownerDelegate;

    public ViewModelStoreProvider(e_2 lazyOwner) {
        super(0);
        this.ownerDelegate = lazyOwner;
    }

    @Override
    public final Object a() {
        // Takes the view model store from the lazily resolved owner; the string is the label used
        // in the null check.
        return g_2.e(this.ownerDelegate, "owner.viewModelStore");
    }
}
