/*
 * Binds the bundle detail view model to its layout and list, and turns clicks into intents or
 * effects. The toolbar's back raises an Exit effect, while the request button and list rows
 * dispatch intents carrying the current bundle or the tapped row. State is collected by
 * InitBundleViewContinuation on the view's lifecycle scope. Effects come back through
 * observeViewEffect, which navigates for Exit and the service detail and passes anything else to
 * the base.
 */
package io.dorvodex.dossier.ui.bundle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bundle.detail.HiltBaseFragment;
import app.bundle.detail.InitBundleViewContinuation;
import app.bundle.ui.BundleDetailAdapter;
import app.dialog.ViewEffect;
import app.selrovex.android.R;
import decoration.SpacingItemDecoration;
import dossier.ui.databinding.BundleDetailBinding;
import dossier.ui.databinding.BundleDetailBindingImpl;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.dossier.ui.bundle.detail.view.effect.BundleDetailViewEffect;
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

/**
 * Bundle detail (bundle_details_graph, argument "content"): photo, title, summary, price and
 * duration bound by BundleDetailBindingImpl, the rows (header, services, footer) in a list; a
 * service opens its detail sheet, "request" opens the TypeForm, the toolbar's back leaves.
 */
public final class BundleDetailFragment extends HiltBaseFragment {
    /**
     * Cached by getViewModel(); null until the first call.
     */
    public BundleDetailViewModel viewModel;
    /**
     * Row clicks go through onItemClick; the adapter takes a Kotlin function, hence the Unit
     * return there.
     */
    public final BundleDetailAdapter adapter = new BundleDetailAdapter(this::onItemClick);

    public BundleDetailFragment() {
        super("io.dorvodex.dossier.ui.bundle.detail.REQUEST_KEY", "io.dorvodex.dossier.ui.bundle.detail.RESULT_KEY", Reflection.getOrCreateKotlinClass(BundleDetailViewIntent.class));
    }

    public BundleDetailViewModel getViewModel() {
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(BundleDetailViewModel.class);
        return viewModel;
    }

    @Override
    public BundleDetailViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public BundleDetailBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new BundleDetailBindingImpl(null, inflater.inflate(R.layout.fragment_bundle_detail, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BundleDetailBinding binding = (BundleDetailBinding) this.binding;
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Back raises an effect rather than navigating here, so leaving goes through
        // observeViewEffect like the other navigation.
        binding.topAppBar.setNavigationOnClickListener(v -> getViewModel().setEffect(BaseEffect.Exit.INSTANCE));
        // The bundle is read from the state at click time, so the intent carries whatever bundle
        // is loaded then.
        binding.btnRequest.setOnClickListener(v -> getViewModel().dispatchIntent(new BundleDetailViewIntent.OpenTypeform(((BundleDetailViewState) getViewModel().state).getBundle())));
        binding.rvBundleDetail.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The xs spacing dimension, in pixels, goes between rows.
        binding.rvBundleDetail.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_xs)));
        binding.rvBundleDetail.setAdapter(adapter);
        InitBundleViewContinuation states = new InitBundleViewContinuation(this);
        // Launched on the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> states.collectState(cont));
    }

    @Override
    public void observeViewEffect(ViewEffect effect) {
        if (effect instanceof BaseEffect.Exit) {
            // navigateUp returns to the previous destination in the navigation graph.
            NavHostFragment.findNavController(this).navigateUp();
        } else if (effect instanceof BundleDetailViewEffect.DisplayServiceEffect) {
            // The service from the effect goes into the arguments under "content".
            NavHostFragment.findNavController(this).navigate(R.id.action_service_detail, BundleKt.bundleOf(new Pair("content", ((BundleDetailViewEffect.DisplayServiceEffect) effect).service)));
        } else {
            // Every other effect is left to the base class.
            super.observeViewEffect(effect);
        }
    }

    private Unit onItemClick(BundleDetailModel item) {
        // Only service and footer rows react; any other row type is ignored.
        if (item instanceof BundleDetailModel.Service) {
            getViewModel().dispatchIntent(new BundleDetailViewIntent.HandleService((BundleDetailModel.Service) item));
        } else if (item instanceof BundleDetailModel.Footer) {
            getViewModel().dispatchIntent(new BundleDetailViewIntent.OpenSupport(((BundleDetailViewState) getViewModel().state).getBundle()));
        }
        return Unit.INSTANCE;
    }
}
