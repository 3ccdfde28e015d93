/*
 * Runs the bundle detail screen: a toolbar, a button and the performancesList recycler, all bound
 * to a BundleDetailViewModel that is created lazily. The constructor passes two keys and the
 * intent class to the base fragment. It then builds the view-model lazy from the four provider
 * lambdas of this package and creates the adapter. onViewCreated binds the view model and the view
 * lifecycle to the layout, attaches listeners and the list, and starts a coroutine tied to the
 * view. Item taps become intents sent to the view model. Effects handed to observeViewEffect
 * navigate up, open the service detail destination, or fall through to the base class.
 */
package io.dorvodex.dossier.ui.facile.bundle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.bundle.ui.BundleDetailAdapter;

import app.selrovex.android.R;

import app.dialog.ViewEffect;

import dossier.ui.databinding.BundleDetailBindingBase;

import decoration.SpacingItemDecoration;

import footer.FooterBinding;

import fragment.HiltBaseFragment;
import fragment.InitBundleViewLambda;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewIntent;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewState;
import io.dorvodex.dossier.ui.bundle.detail.view.effect.BundleDetailViewEffect;
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.hilt.ActionClickListener;

public final class FacileBundleDetailFragment extends HiltBaseFragment {
    public static final int UNSET_VALUE = 0;
    /**
     * Holds the view model only after the first getValue, which viewModel() performs;
     * onViewCreated and the item handler both go through viewModel().
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Created once per fragment instance and set on each new recycler in onViewCreated, so it
     * lives on when the view is recreated.
     */
    public final BundleDetailAdapter adapter;

    public FacileBundleDetailFragment() {
        super("io.dorvodex.dossier.ui.facile.bundle.detail.REQUEST_KEY", "io.dorvodex.dossier.ui.facile.bundle.detail.RESULT_KEY", Reflection.getOrCreateKotlinClass(BundleDetailViewIntent.class));
        // The fragment is its own store owner. FragmentOwnerProvider returns this fragment,
        // ViewModelStoreOwnerProvider casts it, and the single Lazy goes to the store, extras and
        // factory providers so all three consult one owner.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        // None of the providers runs here in the constructor; createViewModelLazy calls them only
        // when the view model is first requested.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BundleDetailViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        // Each item the adapter reports goes to ItemClickHandler, which turns it into a view-model
        // intent.
        BundleDetailAdapter adapter = new BundleDetailAdapter(new ItemClickHandler());
        this.adapter = adapter;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        BundleDetailBindingBase bind = BundleDetailBindingBase.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
        return bind;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BundleDetailBindingBase bundleDetailBindingBase = (BundleDetailBindingBase) this.binding;
        // checkNotNull throws if the binding field is still null at this point. Each later step
        // rereads the field and checks it again in the same way.
        Intrinsics.checkNotNull(bundleDetailBindingBase);
        bundleDetailBindingBase.setViewModel(viewModel());
        BundleDetailBindingBase bundleDetailBindingBase2 = (BundleDetailBindingBase) this.binding;
        Intrinsics.checkNotNull(bundleDetailBindingBase2);
        // The view lifecycle is used rather than the fragment's because the view can be destroyed
        // and recreated while the fragment stays alive.
        bundleDetailBindingBase2.setLifecycleOwner(getViewLifecycleOwner());
        BundleDetailBindingBase bundleDetailBindingBase3 = (BundleDetailBindingBase) this.binding;
        Intrinsics.checkNotNull(bundleDetailBindingBase3);
        bundleDetailBindingBase3.toolbar.setNavigationOnClickListener(new FooterBinding(this, 16));
        BundleDetailBindingBase bundleDetailBindingBase4 = (BundleDetailBindingBase) this.binding;
        Intrinsics.checkNotNull(bundleDetailBindingBase4);
        bundleDetailBindingBase4.button.setOnClickListener(new ActionClickListener(this, 12));
        BundleDetailBindingBase bundleDetailBindingBase5 = (BundleDetailBindingBase) this.binding;
        Intrinsics.checkNotNull(bundleDetailBindingBase5);
        RecyclerView recyclerView = bundleDetailBindingBase5.performancesList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // getDimensionPixelSize converts spacing_xs to a whole number of pixels for the device
        // density, and that value is the spacing handed to the item decoration.
        int spacingXs = requireContext().getResources().getDimensionPixelSize(R.dimen.spacing_xs);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingXs));
        BundleDetailBindingBase bundleDetailBindingBase6 = (BundleDetailBindingBase) this.binding;
        Intrinsics.checkNotNull(bundleDetailBindingBase6);
        bundleDetailBindingBase6.performancesList.setAdapter(this.adapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle scope, so the coroutine is cancelled when this view is
        // destroyed, and a fresh one starts with each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitBundleViewLambda(this, null));
    }

    @Override // fragment.HiltBaseFragment
    public final void observeViewEffect(ViewEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof BaseEffect.Exit) {
            // Exit moves one step back up the navigation stack.
            NavHostFragment.findNavController(this).navigateUp();
        } else if (effect instanceof BundleDetailViewEffect.DisplayServiceEffect) {
            BundleDetailViewEffect.DisplayServiceEffect displayServiceEffect = (BundleDetailViewEffect.DisplayServiceEffect) effect;
            NavController findNavController = NavHostFragment.findNavController(this);
            // Sends the chosen service under "content" and copies this fragment's own showAppBar
            // argument. With no arguments bundle, or with no showAppBar key, false is sent; for
            // example, showAppBar=true here gives {content: service, showAppBar: true}.
            Pair pair = new Pair("content", displayServiceEffect.service);
            Bundle arguments = getArguments();
            findNavController.navigate(R.id.action_facile_service_detail, BundleKt.bundleOf(pair, new Pair("showAppBar", arguments != null ? Boolean.valueOf(arguments.getBoolean("showAppBar")) : Boolean.FALSE)), null, null);
        } else {
            // Any effect not matched above is passed to the base class.
            super.observeViewEffect(effect);
        }
    }

    @Override // fragment.HiltBaseFragment
    public final BundleDetailViewModel viewModel() {
        // The first call builds the view model through the providers, and later calls return the
        // same cached instance.
        return (BundleDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Given to BundleDetailAdapter. Each call takes one BundleDetailModel and dispatches the
     * intent that matches its type.
     */
    private final class ItemClickHandler extends Lambda implements Function1 {
        ItemClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            BundleDetailModel model = (BundleDetailModel) o;
            // The cast runs before this check and lets null pass, so a null item reaches
            // checkNotNullParameter and throws there.
            Intrinsics.checkNotNullParameter(model, "item");
            // Service items dispatch HandleService carrying the item. Footer items dispatch
            // OpenSupport with the bundle from the current view state. Any other model type does
            // nothing.
            if (model instanceof BundleDetailModel.Service) {
                viewModel().dispatchIntent(new BundleDetailViewIntent.HandleService((BundleDetailModel.Service) model));
            } else if (model instanceof BundleDetailModel.Footer) {
                viewModel().dispatchIntent(new BundleDetailViewIntent.OpenSupport(((BundleDetailViewState) viewModel().state).getBundle()));
            }
            // Unit only meets the Function1 contract; the adapter gets no meaningful result.
            return Unit.INSTANCE;
        }
    }
}
