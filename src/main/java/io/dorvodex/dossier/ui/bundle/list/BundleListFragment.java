/*
 * Hosts the bundle list screen on the base list fragment. Two adapters turn taps into view-model
 * intents. onViewCreated wires the binding, the menu, the refresh gesture and two collectors, then
 * triggers the first load. Data flows one way: the view sends BundleListViewIntent values through
 * getViewModel().handleIntent, and the collectors, running in the view's lifecycle scope, carry
 * state back. The view model is created lazily and cached, so the adapters are built with the
 * fragment and reach the view model only when an item is tapped.
 */
package io.dorvodex.dossier.ui.bundle.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.bundlelist.BundleListBaseFragment;
import app.bundlelist.FiltersViewCoroutine;
import app.bundlelist.ServicesViewCoroutine;
import app.selrovex.android.R;
import bundle.ui.BundleListAdapter;
import dossier.ui.databinding.BundleListBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The bundles tab (screen_bundles): category chips over the bundle list (the custom bundle always
 * shown), pull to refresh while the app bar is expanded, the settings item; a tapped bundle goes to
 * the view model, which opens its detail or the support dialog.
 */
public final class BundleListFragment extends BundleListBaseFragment<BundleListViewState, BundleListViewIntent, BundleListViewModel, BundleListBinding> {
    /**
     * Stays null until the first getViewModel call fills it.
     */
    public BundleListViewModel viewModel;
    /**
     * A tapped chip becomes a FilterIntent. The lambda returns Unit.INSTANCE because it implements
     * a Kotlin function type from Java.
     */
    public final CategoriesAdapter categoriesAdapter = new CategoriesAdapter(category -> {
        getViewModel().handleIntent(new BundleListViewIntent.FilterIntent(category));
        return Unit.INSTANCE;
    });
    /**
     * A tapped bundle becomes a HandleBundleIntent, resolved against the view model at tap time.
     */
    public final BundleListAdapter bundlesAdapter = new BundleListAdapter(bundle -> {
        getViewModel().handleIntent(new BundleListViewIntent.HandleBundleIntent(bundle));
        return Unit.INSTANCE;
    });

    public BundleListFragment() {
        super("io.dorvodex.dossier.ui.bundle.list.REQUEST_KEY", "io.dorvodex.dossier.ui.bundle.list.RESULT_KEY", Reflection.getOrCreateKotlinClass(BundleListViewIntent.class));
    }

    /**
     * The provider is scoped to this fragment, so it returns the same view model across
     * configuration changes; the cache only skips repeated lookups.
     */
    public BundleListViewModel getViewModel() {
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(BundleListViewModel.class);
        return viewModel;
    }

    @Override
    public BundleListViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public BundleListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BundleListBinding binding = this.binding;
        binding.setViewModel(getViewModel());
        // With the view's lifecycle owner, layout-bound LiveData stops updating once the view is
        // destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.topAppBar.setOnMenuItemClickListener(item -> {
            // Other menu items return false, so they stay unhandled here.
            if (item.getItemId() != R.id.screen_settings) return false;
            getViewModel().handleIntent(BundleListViewIntent.OpenSettingsIntent.instance);
            return true;
        });
        // rvBundles holds the filters row and rvDossiers the bundles (the binding's names for R.id.filters and R.id.rv_bundles).
        binding.rvBundles.setAdapter(categoriesAdapter);
        binding.rvDossiers.setAdapter(bundlesAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> getViewModel().handleIntent(BundleListViewIntent.RefreshIntent.instance));
        // Refresh only from the top of the list with the app bar expanded.
        binding.refreshLayout.setOnChildScrollUpCallback((layout, child) -> !(this.binding.appbar.expanded && !this.binding.rvDossiers.canScrollVertically(-1)));
        FiltersViewCoroutine filters = new FiltersViewCoroutine(this);
        ServicesViewCoroutine services = new ServicesViewCoroutine(this);
        // Both collectors run in the view's lifecycle scope, so they are cancelled with the view
        // and launched anew on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> filters.collect(cont));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> services.collect(cont));
        // The first refresh is sent only when no bundles are held, because a retained view model
        // keeps its list across re-creation. A failed refresh leaves just the custom bundle (size
        // 1), so that case isn't refreshed again automatically either.
        if (((BundleListViewState) getViewModel().state).getBundles().isEmpty()) {
            getViewModel().handleIntent(BundleListViewIntent.RefreshIntent.instance);
        }
    }
}
