package io.dorvodex.dossier.ui.clusters.list;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clusters3.ClustersListAdapter;

import b8.g_2;

import callbacks.IndexedCallback;

import app.clusters2.AppBarOffsetListener;
import app.clusters2.BaseClustersFragment;
import app.clusters2.ClustersAppBarListener;
import clusters.ClustersFragmentCoroutine;
import app.clusters2.ClustersToolbarListener;

import dossier.ui.databinding.ClustersBindingBase;

import decoration.SpacingItemDecoration;

import jt.e_2;
import jt.j_2;

import n1.f0_2;

import n6.z_2;

import ut.a_2;

import vt.k_2;
import vt.l_2;
import vt.m_2;
import vt.u_2;
import vt.w_2;

public final class ClustersFragment
        extends BaseClustersFragment
{

    public final ViewModelLazy viewModel;

    public final j_2 adapter;

    @Override
    public final ClustersViewModel getViewModel() {
        return (ClustersViewModel) this.viewModel.getValue();
    }

    @Override
    public final c3.a_2 createBinding(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        l_2.f(inflater, "inflater");
        // Inflates with the fragment's own layout inflater rather than the parameter and does not
        // attach, since the fragment host attaches the root view.
        ClustersBindingBase clustersBinding = (ClustersBindingBase) ViewDataBinding.inflateInternal(getLayoutInflater(), app.selrovex.android.R.layout.fragment_clusters, viewGroup, false, null);
        l_2.e(clustersBinding, "inflate(layoutInflater, container, false)");
        return clustersBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        c3.a_2 viewBinding = this.binding;
        // The binding exists only between view creation and view destruction, so each access
        // asserts it is non-null.
        l_2.c(viewBinding);
        ((ClustersBindingBase) viewBinding).setViewModel(getViewModel());
        c3.a_2 viewBinding2 = this.binding;
        l_2.c(viewBinding2);
        ((ClustersBindingBase) viewBinding2).setLifecycleOwner(getViewLifecycleOwner());
        c3.a_2 viewBinding3 = this.binding;
        l_2.c(viewBinding3);
        ((ClustersBindingBase) viewBinding3).toolbar.setOnMenuItemClickListener(new ClustersToolbarListener(this));
        c3.a_2 viewBinding4 = this.binding;
        l_2.c(viewBinding4);
        RecyclerView recyclerView = ((ClustersBindingBase) viewBinding4).list;
        recyclerView.getContext();
        // Orientation 1 is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.g(new SpacingItemDecoration(requireContext().getResources().getDimensionPixelSize(app.selrovex.android.R.dimen.spacing_xs)));
        c3.a_2 viewBinding5 = this.binding;
        l_2.c(viewBinding5);
        ((ClustersBindingBase) viewBinding5).list.setAdapter((ClustersListAdapter) this.adapter.getValue());
        // Launched in the view lifecycle owner's scope, so the collection stops when the view is
        // destroyed and restarts with a new view.
        k_2.q(w_2.o(getViewLifecycleOwner()), null, 0, new ClustersFragmentCoroutine(this, null), 3);
        b8.l_2 defaultShape = new b8.l_2();
        b8.l_2.a_2 shapeBuilder = new b8.l_2.a_2(defaultShape);
        // Both corner setters use the small spacing dimension, so the two affected corners get the
        // same radius.
        shapeBuilder.d(requireContext().getResources().getDimension(app.selrovex.android.R.dimen.spacing_small));
        shapeBuilder.e(requireContext().getResources().getDimension(app.selrovex.android.R.dimen.spacing_small));
        b8.l_2 shape = new b8.l_2(shapeBuilder);
        g_2 background = new g_2(shape);
        // -1 is the ARGB int for opaque white.
        background.m(ColorStateList.valueOf(-1));
        c3.a_2 viewBinding6 = this.binding;
        l_2.c(viewBinding6);
        // The same background instance is passed to the app bar offset listener below, which
        // changes this drawable as the app bar moves.
        f0_2.d_2.q(((ClustersBindingBase) viewBinding6).list, background);
        c3.a_2 viewBinding7 = this.binding;
        l_2.c(viewBinding7);
        ((ClustersBindingBase) viewBinding7).appBar.a(new AppBarOffsetListener(background, 0));
        c3.a_2 viewBinding8 = this.binding;
        l_2.c(viewBinding8);
        ((ClustersBindingBase) viewBinding8).refreshLayout.setOnRefreshListener(new ClustersToolbarListener(this));
        c3.a_2 viewBinding9 = this.binding;
        l_2.c(viewBinding9);
        ((ClustersBindingBase) viewBinding9).refreshLayout.setOnChildScrollUpCallback(new IndexedCallback(this, 26));
        c3.a_2 viewBinding10 = this.binding;
        l_2.c(viewBinding10);
        ((ClustersBindingBase) viewBinding10).appBar.a(new ClustersAppBarListener(this));
    }

    public ClustersFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved lazily, so the fragment is first read when the view model is first
        // requested, not during construction.
        e_2 ownerLazy = e6.a_2.t(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = z_2.f(this, u_2.a(ClustersViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));

        final class AdapterProvider extends m_2 implements a_2 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                return new ClustersListAdapter(new ViewIntentDispatcher(ClustersFragment.this));
            }
        }
        // The adapter is created lazily on first use; its callback forwards each ViewIntent to the
        // view model.
        this.adapter = e6.a_2.u(new AdapterProvider());
    }
}
