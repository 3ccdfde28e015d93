/*
 * Turns view intents from the bundle list screen into state changes, one-shot effects and
 * background coroutine jobs. The state starts as an empty Unknown, and onInit launches the
 * category load. handleIntent branches on the intent subclass. Navigation and dialog intents only
 * emit an effect. Filter rebuilds the state synchronously as Idle. HandleBundle first
 * re-dispatches a mapped intent and then starts a job. Dismiss and Filter read the inherited
 * current state, so their result depends on what earlier jobs have set.
 */
package io.dorvodex.dossier.ui.bundle.container.list;

import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import app.selrovex.android.R;

import androidx.core.os.BundleKt;

import app.mapping.Mapper;

import events.EventsHandler;

import app.dossier.usecase.CategoriesUseCase;
import app.state.usecase.AppStateUseCase;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.AppStateModel;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import partner.Partner;

import androidx.lifecycle.ViewModelKt;

import app.entity.BundleEntity;
import app.entity.CategoryEntity;

import ui.category.CategoryListKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.data.bundle.BundleFilter;

import app.state3.AppState;

import dossier.bundle.HandleBundleJob;

import app.bundle.mapper.BundleContentMapper;
import app.bundle.mapper.BundleListIntentMapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BundleContainerListViewModel extends AppStateViewModel<BundleContainerListViewState, BundleContainerListViewIntent> {
    public final BundleFilter intentDispatcher;
    public final CategoriesUseCase repository;
    public final EventsHandler analytics;
    public final Mapper<BundleEntity, BundleModel> bundleEntityToBundleModelMapper;
    public final Mapper<CategoryEntity, CategoryModel> categoryEntityToCategoryModelMapper;
    /**
     * Maps a BundleModel to another intent of this view model; read only by the HandleBundle
     * branch.
     */
    public final BundleListIntentMapper intentResolver;
    /**
     * Builds the dialog content for a bundle; read only by the OpenSupportConfirmation branch.
     */
    public final BundleContentMapper dialogProvider;

    @Override
    public final void handleIntent(BundleContainerListViewIntent viewIntent) {
        // Fails fast on a null intent, before any branch reads it.
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof BundleContainerListViewIntent.HandleBundle) {
            BundleContainerListViewIntent.HandleBundle handleBundle = (BundleContainerListViewIntent.HandleBundle) viewIntent;
            BundleListIntentMapper resolver = this.intentResolver;
            BundleModel bundle = handleBundle.bundle;
            // The mapped intent is handled synchronously by this same method, so whatever state or
            // effect it produces is in place before the job below is even launched.
            handleIntent(resolver.toListIntent(bundle));
            // Runs in viewModelScope, so the job is cancelled when the view model is cleared;
            // DEFAULT start schedules it at once on the scope's dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleBundleJob(this, bundle, null));
        } else if (viewIntent instanceof BundleContainerListViewIntent.OpenLink) {
            setEffect(new BaseEffect.OpenLink(((BundleContainerListViewIntent.OpenLink) viewIntent).link));
        } else if (viewIntent instanceof BundleContainerListViewIntent.Dismiss) {
            // While the state is Running, a load is already under way, so Dismiss starts no second
            // fetch. From Idle or Unknown it launches one.
            if (!((BundleContainerListViewState) state).isRunning()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBundlesCoroutine(this, null));
            }
        } else if (viewIntent instanceof BundleContainerListViewIntent.OpenSupportConfirmation) {
            BundleContainerListViewIntent.OpenSupportConfirmation confirmation = (BundleContainerListViewIntent.OpenSupportConfirmation) viewIntent;
            // The dialog content is derived from the bundle carried by the intent, not from the
            // current state.
            setEffect(new BaseEffect.OpenDialog(dialogProvider.toContent(confirmation.bundle)));
        } else if (viewIntent instanceof BundleContainerListViewIntent.Refresh) {
            setEffect(new BaseEffect.DisplayScreen(R.id.screen_settings, null));
        } else if (viewIntent instanceof BundleContainerListViewIntent.Filter) {
            BundleContainerListViewIntent.Filter filter = (BundleContainerListViewIntent.Filter) viewIntent;
            // Keeps the current bundles and replaces only the categories with the markSelected
            // result, copied into a new list. The state always becomes Idle, even if it was
            // Running or Unknown before.
            setState(new BundleContainerListViewState.Idle(CollectionsKt.toList(CollectionsKt.toMutableList(CategoryListKt.markSelected(((BundleContainerListViewState) state)
                    .getCategories(), filter.category))), ((BundleContainerListViewState) state).getBundles()));
        } else if (viewIntent instanceof BundleContainerListViewIntent.Retry) {
            setEffect(new BaseEffect.DisplayScreen(R.id.objectives_graph, null));
        } else if (viewIntent instanceof BundleContainerListViewIntent.OpenBundleDetails) {
            BundleModel bundle = ((BundleContainerListViewIntent.OpenBundleDetails) viewIntent).bundle;
            Partner partner = bundle.getPartner();
            BaseEffect.DisplayScreen screen;
            // The SwitchMaps table turns the enum ordinal into a case number. The ordinal whose
            // slot holds 1 opens the first graph. Every other ordinal reads 0 and takes the
            // default. Both graphs receive the bundle under the key "content".
            switch (SwitchMaps.$SwitchMap$partner$Partner[partner.ordinal()]) {
                case 1:
                    screen = new BaseEffect.DisplayScreen(R.id.facile_bundle_details_graph,
                            BundleKt.bundleOf(new Pair<>("content", bundle)));
                    break;
                default:
                    screen = new BaseEffect.DisplayScreen(R.id.bundle_details_graph,
                            BundleKt.bundleOf(new Pair<>("content", bundle)));
                    break;
            }
            // Exactly one screen effect is emitted per OpenBundleDetails intent.
            setEffect(screen);
        }
    }

    public BundleContainerListViewModel(BundleFilter intentDispatcher, CategoriesUseCase repository, EventsHandler analytics,
            Mapper<BundleEntity, BundleModel> bundleEntityToBundleModelMapper,
            Mapper<CategoryEntity, CategoryModel> categoryEntityToCategoryModelMapper, BundleListIntentMapper intentResolver,
            BundleContentMapper dialogProvider, AppStateUseCase stateProvider, Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
        // The app-state use case and its mapper go only to the superclass; this class keeps the
        // remaining collaborators in its own fields.
        super(stateProvider, appStateEntityToAppStateModelMapper);
        Intrinsics.checkNotNullParameter(bundleEntityToBundleModelMapper, "bundleEntityToBundleModelMapper");
        Intrinsics.checkNotNullParameter(categoryEntityToCategoryModelMapper, "categoryEntityToCategoryModelMapper");
        Intrinsics.checkNotNullParameter(intentResolver, "intentResolver");
        Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
        this.intentDispatcher = intentDispatcher;
        this.repository = repository;
        this.analytics = analytics;
        this.bundleEntityToBundleModelMapper = bundleEntityToBundleModelMapper;
        this.categoryEntityToCategoryModelMapper = categoryEntityToCategoryModelMapper;
        this.intentResolver = intentResolver;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public final BundleContainerListViewState createInitialState() {
        // Mask 0 keeps both lists empty, so the screen starts with no categories and no bundles.
        return new BundleContainerListViewState.Unknown(0);
    }

    @Override
    public final void onInit() {
        // Categories load asynchronously after init; until that job sets a new state, the empty
        // Unknown state stays visible.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCategoriesCoroutine(this, null));
    }

    // Maps Partner ordinals to the cases of the details screen switch.
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$partner$Partner;

        static {
            // The array is sized to the enum's value count, so any ordinal indexes inside it.
            // Slots never assigned stay 0, which no case matches.
            int[] mapping = new int[Partner.values().length];
            try {
                // Only slot 1 is assigned, which makes that single ordinal reach case 1 in the
                // switch.
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$partner$Partner = mapping;
        }
    }
}
