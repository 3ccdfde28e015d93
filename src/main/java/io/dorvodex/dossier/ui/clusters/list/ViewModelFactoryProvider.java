package io.dorvodex.dossier.ui.clusters.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import jt.e_2;

import n6.z_2;

import ut.a_2;

import vt.l_2;
import vt.m_2;

public final class ViewModelFactoryProvider
        extends m_2
        implements a_2
{

    public final Fragment fragment;
    public final e_2 ownerDelegate;

    public ViewModelFactoryProvider(Fragment fragment, e_2 lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = lazyOwner;
    }

    @Override
    public final Object a() {
        ViewModelStoreOwner owner = z_2.b(this.ownerDelegate);
        // Prefers the owner's default factory and falls back to the fragment's own default when
        // the owner provides none.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if neither the owner nor the fragment supplies a factory; the string is only the
        // message label.
        l_2.e(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
