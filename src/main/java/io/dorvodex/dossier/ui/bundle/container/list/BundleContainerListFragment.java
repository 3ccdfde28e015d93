/*
 * Shows a single RecyclerView made of two parts: a one-row adapter holding a horizontal strip of
 * category chips, then the bundle adapter. Taps on a chip or a bundle, the settings menu item and
 * the pull-to-refresh gesture all become intents on BundleContainerListViewModel. One state
 * observer pushes the categories, the filtered bundles and the refreshing flag back into the
 * views. The Hilt plumbing is written out here: the fragment supplies its own component and a Hilt
 * view-model factory.
 */
package io.dorvodex.dossier.ui.bundle.container.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ListenerResultDialog;
import app.selrovex.android.R;
import bundle.ui.BundleListAdapter;
import io.dorvodex.dossier.ui.bundle.list.CategoriesAdapter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dossier.ui.databinding.BundleRefreshBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The bundle container list (fragment_bundle_container_list): the category chips as the first row
 * of its one list, then the bundles of the selected category (the custom bundle always shown); pull
 * to refresh reloads, the settings item and a tapped bundle go to the view model. The intents are
 * sent by what the view model does with them: Dismiss reloads, Refresh opens the settings.
 */
public final class BundleContainerListFragment extends ListenerResultDialog<BundleContainerListViewState, BundleContainerListViewIntent, BundleContainerListViewModel, BundleRefreshBinding>
        implements GeneratedComponentManager<Object> {
    /**
     * Cached by viewModel(). Read it through that method, since the field stays null until the
     * first call.
     */
    public BundleContainerListViewModel viewModel;
    private volatile FragmentComponentManager componentManager;
    /**
     * Chip taps send Filter with the tapped category; the returned Unit satisfies the Kotlin
     * function type the adapter expects.
     */
    public final CategoriesAdapter categoriesAdapter = new CategoriesAdapter(category -> {
        viewModel().handleIntent(new BundleContainerListViewIntent.Filter(category));
        return Unit.INSTANCE;
    });
    /**
     * Bundle taps send HandleBundle with the tapped bundle, in the same way.
     */
    public final BundleListAdapter bundlesAdapter = new BundleListAdapter(bundle -> {
        viewModel().handleIntent(new BundleContainerListViewIntent.HandleBundle(bundle));
        return Unit.INSTANCE;
    });

    public BundleContainerListFragment() {
        super("io.dorvodex.dossier.ui.bundle.container.list.REQUEST_KEY", "io.dorvodex.dossier.ui.bundle.container.list.RESULT_KEY", Reflection.getOrCreateKotlinClass(BundleContainerListViewIntent.class));
    }

    @Override
    public Object generatedComponent() {
        // The component manager is created on the first request and reused afterwards.
        if (componentManager == null) componentManager = new FragmentComponentManager(this);
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory with Hilt's lets ViewModelProvider(this) build view models
        // that Hilt can inject.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public BundleContainerListViewModel viewModel() {
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(BundleContainerListViewModel.class);
        return viewModel;
    }

    @Override
    public BundleRefreshBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_container_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.topAppBar);
        toolbar.setOnMenuItemClickListener(item -> {
            // Any other item returns false, so the framework may handle it elsewhere.
            if (item.getItemId() != R.id.screen_settings) return false;
            viewModel().handleIntent(BundleContainerListViewIntent.Refresh.INSTANCE);
            return true;
        });
        RecyclerView list = view.findViewById(R.id.rv_bundles);
        // ConcatAdapter puts the single chips row first and then every bundle, so the chips scroll
        // away with the list.
        list.setAdapter(new ConcatAdapter(new FiltersRow(), bundlesAdapter));
        binding.refreshLayout.setOnRefreshListener(() -> viewModel().handleIntent(BundleContainerListViewIntent.Dismiss.INSTANCE));
        // Tells the refresh layout whether the list can still scroll up, so a pull starts a
        // refresh only once the list is at its top.
        binding.refreshLayout.setOnChildScrollUpCallback((layout, child) -> list.canScrollVertically(-1));
        viewModel().stateLiveData.observe(getViewLifecycleOwner(), state -> {
            categoriesAdapter.submitList(state.getCategories());
            // Bundles are filtered on every state emission with the state's own predicate, so the
            // adapter only ever holds the matching ones.
            bundlesAdapter.submitList(CollectionsKt.filter(state.getBundles(), state.getFilter()));
            // The spinner follows isRunning, so a pull-started refresh ends when the state stops
            // running.
            binding.refreshLayout.setRefreshing(state.isRunning());
        });
        // The view model loads only the categories on its own; the bundles come with a reload.
        if (viewModel().state.getBundles().isEmpty()) {
            // On a recreated view whose view model already holds bundles, no reload is sent.
            viewModel().handleIntent(BundleContainerListViewIntent.Dismiss.INSTANCE);
        }
    }

    /** The list's first row: the category chips, side by side. */
    private final class FiltersRow extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row's view is a horizontal RecyclerView built in code and backed by the shared
            // categoriesAdapter, which the state observer fills.
            RecyclerView chips = new RecyclerView(parent.getContext());
            chips.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            chips.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            chips.setAdapter(categoriesAdapter);
            return new RecyclerView.ViewHolder(chips) {};
        }

        /**
         * Nothing to bind here: the chips adapter updates itself through submitList.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, even when there are no categories.
            return 1;
        }
    }
}
