/*
 * Presenter that handles store-data fetch intents by launching coroutines in the attached view
 * model's scope: a Fetch intent starts HandleIntentCoroutine with that intent, and a Refresh
 * starts SubmitObjectiveCoroutine. It holds the fetch and update use cases, two mappers and a
 * content provider, all passed in at construction. The static currentState accessor reads the
 * attached view model's state. onStoreLoaded must run before any intent or state read, because
 * both go through a non-null check on the view model.
 */
package objective.store.delegate;

import content.ContentProvider;
import io.dorvodex.objective.ui.store.data.StoreDataViewIntent;
import kotlin.jvm.internal.Intrinsics;
import app.mapping.Mapper;
import app.dialog.BaseViewModel;
import app.objective.model2.ObjectiveEntity;
import androidx.lifecycle.ViewModelKt;
import pq.StoreCallbacks;
import store.field.StoreDataField2;
import app.objective.store.StoreDataContent;
import app.objective.store.StoreDataFieldModel;
import app.storedata.StoreDataState;
import objective.usecase.ObjectiveDataUpdater;
import objective.usecase.ObjectiveFetcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StoreDataPresenter implements StoreCallbacks {
    public final ContentProvider dialogProvider;
    public final ObjectiveFetcher entityGateway;
    public final ObjectiveDataUpdater fieldGateway;
    public final Mapper<ObjectiveEntity, StoreDataContent> objectiveEntityToStoreDataContentMapper;
    public final Mapper<StoreDataFieldModel, StoreDataField2> storeDataFieldModelToStoreDataFieldEntityMapper;
    /**
     * Null until onStoreLoaded runs; a later call replaces it, so later launches use the newest
     * view model.
     */
    public BaseViewModel<StoreDataState, StoreDataViewIntent> viewModel;

    public static final StoreDataState currentState(StoreDataPresenter presenter) {
        BaseViewModel<StoreDataState, StoreDataViewIntent> baseViewModel = presenter.viewModel;
        // Throws if no view model has been attached yet.
        Intrinsics.checkNotNull(baseViewModel);
        return (StoreDataState) baseViewModel.state;
    }

    @Override // pq.StoreCallbacks
    public final void onStoreItemSelected(StoreDataViewIntent.FetchIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Only Fetch and Refresh are handled; any other FetchIntent subtype does nothing.
        if (viewIntent instanceof StoreDataViewIntent.FetchIntent.Fetch) {
            StoreDataViewIntent.FetchIntent.Fetch fetch = (StoreDataViewIntent.FetchIntent.Fetch) viewIntent;
            BaseViewModel<StoreDataState, StoreDataViewIntent> baseViewModel = this.viewModel;
            Intrinsics.checkNotNull(baseViewModel);
            // Launching in the view model's scope ties the work to it, so clearing the view model
            // cancels the coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleIntentCoroutine(this, fetch, null));
        } else if (viewIntent instanceof StoreDataViewIntent.FetchIntent.Refresh) {
            BaseViewModel<StoreDataState, StoreDataViewIntent> baseViewModel2 = this.viewModel;
            Intrinsics.checkNotNull(baseViewModel2);
            // The Refresh coroutine gets only the presenter, since the intent carries nothing it
            // needs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitObjectiveCoroutine(this, null));
        }
    }

    public StoreDataPresenter(ObjectiveFetcher entityGateway, ObjectiveDataUpdater fieldGateway, Mapper<ObjectiveEntity, StoreDataContent> objectiveEntityToStoreDataContentMapper, Mapper<StoreDataFieldModel, StoreDataField2> storeDataFieldModelToStoreDataFieldEntityMapper, ContentProvider dialogProvider) {
        // The two mappers and the content provider must be non-null; the two use-case arguments
        // are stored as given.
        Intrinsics.checkNotNullParameter(objectiveEntityToStoreDataContentMapper, "objectiveEntityToStoreDataContentMapper");
        Intrinsics.checkNotNullParameter(storeDataFieldModelToStoreDataFieldEntityMapper, "storeDataFieldModelToStoreDataFieldEntityMapper");
        Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
        this.entityGateway = entityGateway;
        this.fieldGateway = fieldGateway;
        this.objectiveEntityToStoreDataContentMapper = objectiveEntityToStoreDataContentMapper;
        this.storeDataFieldModelToStoreDataFieldEntityMapper = storeDataFieldModelToStoreDataFieldEntityMapper;
        this.dialogProvider = dialogProvider;
    }

    @Override // pq.StoreCallbacks
    public final void onStoreLoaded(BaseViewModel<StoreDataState, StoreDataViewIntent> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
}
