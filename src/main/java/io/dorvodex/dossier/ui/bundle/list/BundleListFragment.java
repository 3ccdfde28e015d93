package io.dorvodex.dossier.ui.bundle.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bundlelist.BundleListBaseFragment;
import app.bundlelist.FiltersViewCoroutine;
import app.bundlelist.ServicesViewCoroutine;
import app.documents.ItemClickListener;
import app.selrovex.android.R;
import bundle.ui.BundleListAdapter;
import dossier.ui.databinding.BundleListBinding;
import dossier.ui.databinding.CategoryFilterBinding;
import io.dorvodex.dossier.ui.category.model.CategoryModel;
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
    public BundleListViewModel viewModel;
    public final CategoriesAdapter categoriesAdapter = new CategoriesAdapter();
    public final BundleListAdapter bundlesAdapter = new BundleListAdapter(bundle -> {
        getViewModel().handleIntent(new BundleListViewIntent.HandleBundleIntent(bundle));
        return Unit.INSTANCE;
    });

    public BundleListFragment() {
        super("io.dorvodex.dossier.ui.bundle.list.REQUEST_KEY", "io.dorvodex.dossier.ui.bundle.list.RESULT_KEY", Reflection.getOrCreateKotlinClass(BundleListViewIntent.class));
    }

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
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BundleListBinding binding = this.binding;
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.topAppBar.setOnMenuItemClickListener(item -> {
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> filters.collect(cont));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> services.collect(cont));
        if (((BundleListViewState) getViewModel().state).getBundles().isEmpty()) {
            getViewModel().handleIntent(BundleListViewIntent.RefreshIntent.instance);
        }
    }

    /** The category chips; a tap filters the list by that category. */
    public final class CategoriesAdapter extends ListAdapter<CategoryModel, CategoriesAdapter.ChipHolder> {
        CategoriesAdapter() {
            super(new DiffUtil.ItemCallback<CategoryModel>() {
                @Override
                public boolean areItemsTheSame(@NonNull CategoryModel oldItem, @NonNull CategoryModel newItem) {
                    return oldItem.getSlug().equals(newItem.getSlug());
                }

                @Override
                public boolean areContentsTheSame(@NonNull CategoryModel oldItem, @NonNull CategoryModel newItem) {
                    return oldItem.equals(newItem);
                }
            });
        }

        @NonNull
        @Override
        public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChipHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_category_filter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
            CategoryModel category = getItem(position);
            holder.binding.setModel(category);
            holder.binding.executePendingBindings();
            holder.binding.button.setOnClickListener(new ItemClickListener(it -> {
                getViewModel().handleIntent(new BundleListViewIntent.FilterIntent((CategoryModel) it));
                return Unit.INSTANCE;
            }, category, 3));
        }

        public final class ChipHolder extends RecyclerView.ViewHolder {
            public final CategoryFilterBinding binding;

            ChipHolder(CategoryFilterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
