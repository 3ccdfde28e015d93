/*
 * Routes the UUID-related view intents of the store address screen into coroutines on a shared
 * view model. observeState2 must run first to attach that view model. Until then viewModel is
 * null, and both handleUuidIntent and currentState fail at their not-null checks. Each handled
 * intent launches a coroutine in the view model's scope, and its continuation object is given this
 * controller, so the coroutine can reach the fetcher, the update use case, the mappers and the
 * dialog provider held here.
 */
package app.address.delegate;

import app.address.UpdateAddressUseCase;

import store.address.StoreAddressContent;

import address.StoreAddressSubscriber;

import app.dialog.content.DialogContentProvider;

import app.objective.model2.ObjectiveEntity;

import io.dorvodex.address.ui.objective.ObjectiveState;
import io.dorvodex.address.ui.objective.StoreAddressViewIntent;
import io.dorvodex.address.ui.objective.model.GeocodingModel;

import androidx.lifecycle.ViewModelKt;

import app.model.LocationEntity;

import app.mapping.Mapper;

import objective.usecase.ObjectiveFetcher;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StoreAddressController implements StoreAddressSubscriber {
    /**
     * Not final and set only by observeState2; it stays null until that call.
     */
    public BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel;
    public final ObjectiveFetcher useCase;
    public final UpdateAddressUseCase addressUseCase;
    public final Mapper<ObjectiveEntity, StoreAddressContent> contentMapper;
    public final Mapper<GeocodingModel, LocationEntity> locationMapper;
    public final DialogContentProvider dialogProvider;

    /**
     * Static accessor that reads the attached view model's state as an ObjectiveState; it throws
     * at the not-null check if no view model has been attached yet.
     */
    public static final ObjectiveState currentState(StoreAddressController storeAddressController) {
        BaseViewModel viewModel = storeAddressController.viewModel;
        Intrinsics.checkNotNull(viewModel);
        return (ObjectiveState) viewModel.state;
    }

    /**
     * The two mappers and the dialog provider are checked for null here, while the fetcher and the
     * update use case are stored as given.
     */
    public StoreAddressController(ObjectiveFetcher objectiveFetcher, UpdateAddressUseCase updateAddressUseCase, Mapper<ObjectiveEntity, StoreAddressContent> mapper, Mapper<GeocodingModel, LocationEntity> mapper2, DialogContentProvider dialogContentProvider) {
        Intrinsics.checkNotNullParameter(mapper, "objectiveEntityToStoreAddressContentMapper");
        Intrinsics.checkNotNullParameter(mapper2, "geocodingModelToLocationEntityMapper");
        Intrinsics.checkNotNullParameter(dialogContentProvider, "dialogProvider");
        this.useCase = objectiveFetcher;
        this.addressUseCase = updateAddressUseCase;
        this.contentMapper = mapper;
        this.locationMapper = mapper2;
        this.dialogProvider = dialogContentProvider;
    }

    /**
     * Dispatches on the intent's subtype. A fetch intent launches a coroutine that also receives
     * the intent, a retry launches one that gets only the controller, and any other UuidIntent
     * subtype is ignored.
     */
    @Override
    public final void handleUuidIntent(StoreAddressViewIntent.UuidIntent uuidIntent) {
        Intrinsics.checkNotNullParameter(uuidIntent, "viewIntent");
        if (uuidIntent instanceof StoreAddressViewIntent.UuidIntent.FetchUuidIntent) {
            StoreAddressViewIntent.UuidIntent.FetchUuidIntent fetchIntent = (StoreAddressViewIntent.UuidIntent.FetchUuidIntent) uuidIntent;
            BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel = this.viewModel;
            Intrinsics.checkNotNull(viewModel);
            // launch with the default start schedules the coroutine and returns at once, so this
            // method does not wait for the fetch to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreAddressIntentContinuation(this, fetchIntent, null));
        } else if (uuidIntent instanceof StoreAddressViewIntent.UuidIntent.RetryIntent) {
            BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel = this.viewModel;
            Intrinsics.checkNotNull(viewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitObjectiveContinuation(this, null));
        }
    }

    @Override
    public final void observeState2(BaseViewModel<ObjectiveState, StoreAddressViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.viewModel = baseViewModel;
    }
}
