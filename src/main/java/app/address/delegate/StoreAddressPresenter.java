/*
 * Turns the address-id view intents of the store address screen into coroutines on a view model
 * shared by the screen. observeState must attach that view model before any intent arrives,
 * because handleAddressIdIntent checks it for null and throws otherwise. Only FetchAddressIntent
 * is handled. It launches a coroutine in the view model scope whose continuation is given this
 * presenter and the intent, which gives it access to the interactor, the geocoding mapper and the
 * dialog provider.
 */
package app.address.delegate;

import app.address.AddressViewModel;

import address.StoreAddressObserver;

import app.dialog.content.DialogContentProvider;

import address3.GeocodingEntity;

import io.dorvodex.address.ui.objective.ObjectiveState;
import io.dorvodex.address.ui.objective.StoreAddressViewIntent;
import io.dorvodex.address.ui.objective.model.GeocodingModel;

import androidx.lifecycle.ViewModelKt;

import app.mapping.Mapper;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StoreAddressPresenter implements StoreAddressObserver {
    /**
     * Null until observeState sets it. Each launch reads it fresh, so attaching a new view model
     * changes the scope that later intents run in.
     */
    public BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel;
    public final AddressViewModel interactor;
    public final Mapper<GeocodingEntity, GeocodingModel> geocodingMapper;
    public final DialogContentProvider dialogProvider;

    public StoreAddressPresenter(AddressViewModel addressViewModel, Mapper<GeocodingEntity, GeocodingModel> mapper, DialogContentProvider dialogContentProvider) {
        Intrinsics.checkNotNullParameter(mapper, "geocodingEntityToGeocodingModelMapper");
        Intrinsics.checkNotNullParameter(dialogContentProvider, "dialogProvider");
        this.interactor = addressViewModel;
        this.geocodingMapper = mapper;
        this.dialogProvider = dialogContentProvider;
    }

    /**
     * Any AddressIdIntent other than a fetch passes through with no effect.
     */
    @Override
    public final void handleAddressIdIntent(StoreAddressViewIntent.AddressIdIntent addressIdIntent) {
        Intrinsics.checkNotNullParameter(addressIdIntent, "viewIntent");
        if (addressIdIntent instanceof StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent) {
            StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent fetchIntent = (StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent) addressIdIntent;
            BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel = this.viewModel;
            Intrinsics.checkNotNull(viewModel);
            // The coroutine is only scheduled; the method returns without waiting for its result.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodingIntentContinuation(this, fetchIntent, null));
        }
    }

    @Override
    public final void observeState(BaseViewModel<ObjectiveState, StoreAddressViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.viewModel = baseViewModel;
    }
}
