/*
 * Callback contract like the address observer, but it takes UUID intents and observes the same
 * kind of view model's state.
 */
package address;

import app.dialog.BaseViewModel;

import io.dorvodex.address.ui.objective.ObjectiveState;
import io.dorvodex.address.ui.objective.StoreAddressViewIntent;

public interface StoreAddressSubscriber {
    void handleUuidIntent(StoreAddressViewIntent.UuidIntent intent);

    void observeState2(BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel);
}
