package io.dorvodex.dossier.ui.clusters.list;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import jt.e_2;

import n6.z_2;

import ut.a_2;

import vt.m_2;

public final class CreationExtrasProvider
        extends m_2
        implements a_2
{

    public final e_2 ownerDelegate;

    public CreationExtrasProvider(e_2 lazyOwner) {
        super(0);
        this.ownerDelegate = lazyOwner;
    }

    @Override
    public final Object a() {
        // Extras come from the owner only when it supplies a default factory; otherwise the empty
        // default extras are used.
        ViewModelStoreOwner owner = z_2.b(this.ownerDelegate);
        e2.a_2 defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to the shared empty extras when the owner gives none or returns null.
        return defaultViewModelCreationExtras == null ? e2.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
