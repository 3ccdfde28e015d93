/*
 * Holds the clusters screen state and turns each ViewIntent into work. Load launches a fetch
 * coroutine, a settings click emits a navigation effect, and a dossier click launches a coroutine
 * with the chosen item. The constructor itself issues a Load, so data starts loading as soon as
 * the view model exists.
 */
package io.dorvodex.dossier.ui.clusters.list;

import app.state.usecase.AppStateUseCase;

import cluster.ClusterItem;

import app.clusters2.ClustersViewModelFetchData;
import app.clusters2.ClustersViewState;

import app.content.mapper.EvraRexMapper;

import app.cluster.ClusterEntity;

import app.clusters.ClustersRepositoryInterface;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import app.mapping.Mapper;

import app.dialog.AppStateViewModel;
import app.dialog.ViewState;

import androidx.lifecycle.ViewModelKt;
import app.bundle.usecase.RepositoryUseCase;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClustersViewModel extends AppStateViewModel<ClustersViewState, ViewIntent> {

    /**
     * Read by the coroutines launched in handleIntent, which receive this view model.
     */
    public final ClustersRepositoryInterface gateway;
    public final RepositoryUseCase analytics;
    public final Mapper<ClusterEntity, ClusterItem> mapper;

    @Override
    public final void handleIntent(ViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Intents other than these three match no branch and are ignored.
        if (viewIntent instanceof ViewIntent.Load) {
            // Launched in viewModelScope, so the fetch is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClustersViewModelFetchData(this, null));
        } else if (viewIntent instanceof ViewIntent.SettingsClicked) {
            // Navigates by emitting an effect for the screen_settings destination with no
            // arguments, rather than by touching the view.
            setEffect(new BaseEffect.DisplayScreen(app.selrovex.android.R.id.screen_settings, null));
        } else if (viewIntent instanceof ViewIntent.DossierClicked) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleViewIntentCoroutine(this, (ViewIntent.DossierClicked) viewIntent, null));
        }
    }

    @Override
    public final ClustersViewState createInitialState() {
        return new ClustersViewState();
    }

    public ClustersViewModel(ClustersRepositoryInterface gateway, RepositoryUseCase analytics, EvraRexMapper mapper, AppStateUseCase typedHolder, Mapper appStateEntityToAppStateModelMapper) {
        super(typedHolder, appStateEntityToAppStateModelMapper);
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
        this.gateway = gateway;
        this.analytics = analytics;
        // The EvraRexMapper is stored as a Mapper<ClusterEntity, ClusterItem>, so it must
        // implement that mapping.
        this.mapper = mapper;
        // Runs only after the fields are set, because the fetch coroutine launched by Load reads
        // them from this instance.
        handleIntent((ViewIntent) ViewIntent.Load.INSTANCE);
    }
}
