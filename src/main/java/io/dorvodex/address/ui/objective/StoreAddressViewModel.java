/*
 * View model for the store-address screen. It reads the required uuid from its SavedStateHandle,
 * then splits its work between two delegates: the uuid delegate handles UuidIntent and
 * observeState2, and the address-id delegate handles AddressIdIntent and observeState. In the
 * constructor both delegates begin observing before the first FetchUuidIntent is dispatched.
 * Intents coming in through handleIntent go through the same dispatch as that first fetch.
 */
package io.dorvodex.address.ui.objective;

import androidx.lifecycle.SavedStateHandle;

import address.StoreAddressObserver;
import address.StoreAddressSubscriber;

import app.state.usecase.AppStateUseCase;

import app.address.delegate.StoreAddressController;
import app.address.delegate.StoreAddressPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.mapping.Mapper;

import app.dialog.AppStateViewModel;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

public final class StoreAddressViewModel extends AppStateViewModel
        implements StoreAddressSubscriber, StoreAddressObserver {

  public final StoreAddressSubscriber uuidDelegate;

  public final StoreAddressObserver addressIdDelegate;

  public StoreAddressViewModel(
          final StoreAddressController uuidDelegate,
          final StoreAddressPresenter addressIdDelegate,
          final SavedStateHandle savedStateHandle,
          final AppStateUseCase typedHolder,
          final Mapper appStateEntityToAppStateModelMapper
  ) {
    super(typedHolder, appStateEntityToAppStateModelMapper);

    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    Intrinsics.checkNotNullParameter(
            appStateEntityToAppStateModelMapper,
            "appStateEntityToAppStateModelMapper"
    );

    this.uuidDelegate = uuidDelegate;
    this.addressIdDelegate = addressIdDelegate;

    // Throws when uuid is missing or null, so the view model is never built without one and no
    // intent is sent.
    final var args = StoreAddressFragmentArgs.SavedStateArgsFactory.fromSavedStateHandle(
            savedStateHandle
    );

    // Both delegates are given this view model before the first intent is dispatched, so the fetch
    // goes through fully set-up delegates.
    observeState2(this);
    observeState(this);
    dispatchIntent(new StoreAddressViewIntent.UuidIntent.FetchUuidIntent(args.uuid));
  }

  @Override
  public void handleAddressIdIntent(StoreAddressViewIntent.AddressIdIntent viewIntent) {
    Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
    addressIdDelegate.handleAddressIdIntent(viewIntent);
  }

  @Override
  public void handleUuidIntent(StoreAddressViewIntent.UuidIntent viewIntent) {
    Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
    uuidDelegate.handleUuidIntent(viewIntent);
  }

  @Override
  public void observeState2(BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    uuidDelegate.observeState2(viewModel);
  }

  @Override
  public void observeState(BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    addressIdDelegate.observeState(viewModel);
  }

  @Override
  public void handleIntent(ViewIntent viewIntent) {
    // Any intent that is not a StoreAddressViewIntent fails this cast with a ClassCastException.
    dispatchIntent((StoreAddressViewIntent) viewIntent);
  }

  /**
   * Dispatch to the correct handle method depending on the intent class.
   */
  public void dispatchIntent(StoreAddressViewIntent viewIntent) {
    Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
    // FetchUuidIntent and RetryIntent take the first branch and FetchAddressIntent the second; an
    // intent of neither branch is ignored.
    if (viewIntent instanceof StoreAddressViewIntent.UuidIntent) {
      handleUuidIntent(
              (StoreAddressViewIntent.UuidIntent) viewIntent
      );
    } else if (viewIntent instanceof StoreAddressViewIntent.AddressIdIntent) {
      handleAddressIdIntent(
              (StoreAddressViewIntent.AddressIdIntent) viewIntent
      );
    }
  }

  @Override
  public ViewState createInitialState() {
    // The state starts empty until a delegate provides a loaded one.
    return ObjectiveState.EmptyState.EMPTY;
  }
}
