/*
 * Shows the clusters list screen by inflating a data-bound layout and wiring the toolbar,
 * pull-to-refresh, app bar and a vertical RecyclerView, with user actions sent to
 * ClustersViewModel as ViewIntents. The view model is created lazily through a chain of small
 * Function0 providers that resolve this fragment as its ViewModelStoreOwner. The list adapter is
 * also created lazily, with a dispatcher that forwards item intents back to that same view model.
 * Every step in onViewCreated reads this.binding, which must already be non-null there or the null
 * checks throw.
 */
package io.dorvodex.dossier.ui.clusters.list;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clusters3.ClustersListAdapter;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import callbacks.IndexedCallback;

import app.clusters2.AppBarOffsetListener;
import app.clusters2.BaseClustersFragment;
import app.clusters2.ClustersAppBarListener;
import app.clusters2.ClustersListSetupKt;
import app.clusters2.ClustersToolbarListener;

import dossier.ui.databinding.ClustersBindingBase;

import decoration.SpacingItemDecoration;

import kotlin.Lazy;

import androidx.core.view.ViewCompat;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyThreadSafetyMode;

public final class ClustersFragment
        extends BaseClustersFragment
{

    /**
     * Resolves ClustersViewModel from the fragment's ViewModelStore on the first getValue; later
     * calls return the instance held in that store.
     */
    public final ViewModelLazy viewModel;

    /**
     * Holds a ClustersListAdapter built on first use, so the same adapter is reattached each time
     * the view is created.
     */
    public final Lazy adapter;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Casts the lazy value; the first call builds the view model through the providers wired in
     * the constructor.
     */
    public final ClustersViewModel getViewModel() {
        return (ClustersViewModel) this.viewModel.getValue();
    }

    @Override
    public final ClustersViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_clusters without attaching it to the container; the cast requires that
        // layout to produce a ClustersBindingBase.
        ClustersBindingBase clustersBinding = (ClustersBindingBase) DataBindingUtil.inflate(getLayoutInflater(), app.selrovex.android.R.layout.fragment_clusters, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(clustersBinding, "inflate(layoutInflater, container, false)");
        return clustersBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base implementation runs first; everything below depends on this.binding already
        // being set.
        super.onViewCreated(view, savedInstanceState);
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ClustersBindingBase) viewBinding).setViewModel(getViewModel());
        androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ClustersBindingBase) viewBinding2).setLifecycleOwner(getViewLifecycleOwner());
        androidx.viewbinding.ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ClustersBindingBase) viewBinding3).toolbar.setOnMenuItemClickListener(new ClustersToolbarListener(this));
        androidx.viewbinding.ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        RecyclerView recyclerView = ((ClustersBindingBase) viewBinding4).list;
        recyclerView.getContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the items in normal rather than
        // reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // Item spacing comes from the spacing_xs dimension, converted to whole pixels.
        recyclerView.addItemDecoration(new SpacingItemDecoration(requireContext().getResources().getDimensionPixelSize(app.selrovex.android.R.dimen.spacing_xs)));
        androidx.viewbinding.ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ClustersBindingBase) viewBinding5).list.setAdapter((ClustersListAdapter) this.adapter.getValue());
        // Runs ClustersListSetup in the view lifecycle scope, so the coroutine is cancelled when
        // the view is destroyed, not when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ClustersListSetupKt.ClustersListSetup(this, cont));
        // Builds a shape whose top-left and top-right corners are rounded by spacing_small while
        // the bottom corners keep the default shape.
        ShapeAppearanceModel defaultShape = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder(defaultShape);
        shapeBuilder.setTopLeftCornerSize(requireContext().getResources().getDimension(app.selrovex.android.R.dimen.spacing_small));
        shapeBuilder.setTopRightCornerSize(requireContext().getResources().getDimension(app.selrovex.android.R.dimen.spacing_small));
        ShapeAppearanceModel shape = shapeBuilder.build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shape);
        // As an ARGB colour int, -1 is 0xFFFFFFFF, which is opaque white.
        background.setFillColor(ColorStateList.valueOf(-1));
        androidx.viewbinding.ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ViewCompat.setBackground(((ClustersBindingBase) viewBinding6).list, background);
        androidx.viewbinding.ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((ClustersBindingBase) viewBinding7).appBar.addOnOffsetChangedListener(new AppBarOffsetListener(background, 0));
        androidx.viewbinding.ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ((ClustersBindingBase) viewBinding8).refreshLayout.setOnRefreshListener(new ClustersToolbarListener(this));
        androidx.viewbinding.ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        ((ClustersBindingBase) viewBinding9).refreshLayout.setOnChildScrollUpCallback(new IndexedCallback(this, 26));
        androidx.viewbinding.ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        ((ClustersBindingBase) viewBinding10).appBar.addOnOffsetChangedListener(new ClustersAppBarListener(this));
    }

    public ClustersFragment() {
        // FragmentProvider returns this fragment and ViewModelStoreOwnerProvider casts it to a
        // ViewModelStoreOwner. The lazy below caches that owner, and the store, extras and factory
        // providers all read that one lazy.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE adds no locking, which relies on this lazy being read from a
        // single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ClustersViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));

        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Every item intent from the adapter goes through ViewIntentDispatcher to this
                // fragment's view model.
                return new ClustersListAdapter(new ViewIntentDispatcher(ClustersFragment.this));
            }
        }
        // This lazy uses the default synchronised mode, and the adapter is built only when
        // onViewCreated first asks for it.
        this.adapter = LazyKt.lazy(new AdapterProvider());
    }
}
