/*
 * Drives the bundle list screen. It starts in an unknown state, loads categories in a coroutine
 * when initialized, and then turns each BundleListViewIntent into either a new state or a one-off
 * effect such as opening a link, a dialog or another screen. Dependencies are injected and kept in
 * fields, and the coroutines it launches are built with this instance. All coroutines run in the
 * view model scope, so they are cancelled when the view model is cleared.
 */
package io.dorvodex.dossier.ui.bundle.list;

import app.dossier.usecase.CategoriesUseCase;
import app.state.usecase.AppStateUseCase;
import app.bundle.mapping.BundleToContentMapper;
import app.bundle.mapping.BundleToIntentMapper;
import app.bundlelist.SendOnClickEventCoroutine;
import app.data.bundle.BundleFilter;
import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.entity.BundleEntity;
import app.entity.CategoryEntity;
import app.mapping.Mapper;
import app.state3.AppState;
import events.EventsHandler;
import partner.Partner;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.AppStateModel;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;
import ui.category.CategoryListKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BundleListViewModel extends AppStateViewModel<BundleListViewState, BundleListViewIntent> {

    public final BundleFilter interactor;
    public final CategoriesUseCase dataSource;
    public final EventsHandler repository;
    public final Mapper<BundleEntity, BundleModel> bundleMapper;
    public final Mapper<CategoryEntity, CategoryModel> categoryMapper;
    public final BundleToIntentMapper intentResolver;
    public final BundleToContentMapper dialogProvider;

    public BundleListViewModel(BundleFilter interactor,
                               CategoriesUseCase dataSource,
                               EventsHandler repository,
                               Mapper<BundleEntity, BundleModel> bundleEntityToBundleModelMapper,
                               Mapper<CategoryEntity, CategoryModel> categoryEntityToCategoryModelMapper,
                               BundleToIntentMapper intentResolver,
                               BundleToContentMapper dialogProvider,
                               AppStateUseCase typedHolder,
                               Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
        // The base class receives the app-state source and its mapper; the other arguments are
        // only stored here.
        super(typedHolder, appStateEntityToAppStateModelMapper);
        this.interactor = interactor;
        this.dataSource = dataSource;
        this.repository = repository;
        this.bundleMapper = bundleEntityToBundleModelMapper;
        this.categoryMapper = categoryEntityToCategoryModelMapper;
        this.intentResolver = intentResolver;
        this.dialogProvider = dialogProvider;
        Intrinsics.checkNotNullParameter(bundleEntityToBundleModelMapper, "bundleEntityToBundleModelMapper");
        Intrinsics.checkNotNullParameter(categoryEntityToCategoryModelMapper, "categoryEntityToCategoryModelMapper");
        Intrinsics.checkNotNullParameter(intentResolver, "intentResolver");
        Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
    }

    @Override
    public BundleListViewState createInitialState() {
        return new BundleListViewState.UnknownState(0);
    }

    @Override
    public void onInit() {
        // Category loading runs asynchronously, so an intent can arrive before it finishes and see
        // the initial state.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCategoriesCoroutine(this, null));
    }

    @Override
    public void handleIntent(BundleListViewIntent intent) {
        // All handling lives in handleViewIntent, so that method can also call itself for mapped
        // actions.
        handleViewIntent((BundleListViewIntent) intent);
    }

    public final void handleViewIntent(BundleListViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // The branches are tested in order and at most one runs; an action type with no branch is
        // ignored and nothing changes.
        if (viewIntent instanceof BundleListViewIntent.HandleBundleIntent) {
            BundleListViewIntent.HandleBundleIntent handleBundleIntent = (BundleListViewIntent.HandleBundleIntent) viewIntent;
            BundleToIntentMapper intentResolver = this.intentResolver;
            BundleModel bundle = handleBundleIntent.bundle;
            // The bundle is first mapped to another list action, which this same method handles
            // synchronously; only then is the click-event coroutine launched with the bundle.
            handleViewIntent(intentResolver.toListIntent(bundle));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendOnClickEventCoroutine(this, bundle, null));
        } else if (viewIntent instanceof BundleListViewIntent.OpenLinkIntent) {
            setEffect(new BaseEffect.OpenLink(((BundleListViewIntent.OpenLinkIntent) viewIntent).link));
        } else if (viewIntent instanceof BundleListViewIntent.RefreshIntent) {
            // A refresh starts only when the current state is not running, so repeated refresh
            // requests during a load are dropped instead of starting parallel loads.
            if (!((BundleListViewState) state).isRunning()) BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBundlesCoroutine(this, null));
        } else if (viewIntent instanceof BundleListViewIntent.OpenSupportConfirmationIntent) {
            BundleListViewIntent.OpenSupportConfirmationIntent openSupportIntent = (BundleListViewIntent.OpenSupportConfirmationIntent) viewIntent;
            // The dialog content is built from the bundle at the moment of the request and sent as
            // an effect; the state is left unchanged.
            setEffect(new BaseEffect.OpenDialog(dialogProvider.toContent(openSupportIntent.bundle)));
        } else if (viewIntent instanceof BundleListViewIntent.OpenSettingsIntent) {
            setEffect(new BaseEffect.DisplayScreen(app.selrovex.android.R.id.screen_settings, null));
        } else if (viewIntent instanceof BundleListViewIntent.FilterIntent) {
            BundleListViewIntent.FilterIntent filterIntent = (BundleListViewIntent.FilterIntent) viewIntent;
            // The categories are re-marked with the picked one selected and copied into a new
            // list, while the bundles carry over unchanged. The screen always moves to IdleState,
            // whatever state it was in before.
            setState(new BundleListViewState.IdleState(CollectionsKt.toList(CollectionsKt.toMutableList(CategoryListKt.markSelected(((BundleListViewState) state).getCategories(), filterIntent.category))), ((BundleListViewState) state).getBundles()));
        } else if (viewIntent instanceof BundleListViewIntent.ShowObjectivesIntent) {
            setEffect(new BaseEffect.DisplayScreen(app.selrovex.android.R.id.objectives_graph, null));
        } else if (viewIntent instanceof BundleListViewIntent.OpenBundleDetailsIntent) {
            BundleModel bundle = ((BundleListViewIntent.OpenBundleDetailsIntent) viewIntent).bundle;
            Partner partner = bundle.getPartner();
            BaseEffect.DisplayScreen screen;
            // The partner with ordinal 1 has its own details screen.
            switch (partner.ordinal()) {
                // Every other partner ordinal uses the shared bundle details graph.
                default:
                    // The bundle reaches the chosen screen as an Android Bundle argument under the
                    // key content.
                    screen = new BaseEffect.DisplayScreen(app.selrovex.android.R.id.bundle_details_graph, androidx.core.os.BundleKt.bundleOf(new Pair<>("content", bundle)));
                    break;
                case 1:
                    screen = new BaseEffect.DisplayScreen(app.selrovex.android.R.id.facile_bundle_details_graph, androidx.core.os.BundleKt.bundleOf(new Pair<>("content", bundle)));
                    break;
            }
            // Both branches send the same bundle argument; only the destination id differs.
            setEffect(screen);
        }
    }
}
