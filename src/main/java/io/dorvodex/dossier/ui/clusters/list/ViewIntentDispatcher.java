package io.dorvodex.dossier.ui.clusters.list;

import ut.l_2;

import vt.m_2;

public final class ViewIntentDispatcher
        extends m_2
        implements l_2
{

    public final ClustersFragment fragment;

    public ViewIntentDispatcher(ClustersFragment clustersFragment) {
        super(1);
        this.fragment = clustersFragment;
    }

    @Override
    public final Object invoke(Object viewIntent) {
        ViewIntent intent = (ViewIntent) viewIntent;
        vt.l_2.f(intent, "it");
        this.fragment.getViewModel().handleIntent(intent);
        // Returns the Unit singleton, which the function type requires.
        return jt.l_2.a;
    }
}
