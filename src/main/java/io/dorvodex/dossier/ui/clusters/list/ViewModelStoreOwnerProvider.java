package io.dorvodex.dossier.ui.clusters.list;

import androidx.lifecycle.ViewModelStoreOwner;

import ut.a_2;

import vt.m_2;

public final class ViewModelStoreOwnerProvider
        extends m_2
        implements a_2
{

    public final a_2 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object a() {
        // The cast fails if the provider returns something that is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.provider.a();
    }
}
