/*
 * Callback contract for a store-address screen that receives address-id intents and subscribes to
 * a view model's objective state.
 */
package address;

import app.dialog.BaseViewModel;

import io.dorvodex.address.ui.objective.ObjectiveState;
import io.dorvodex.address.ui.objective.StoreAddressViewIntent;

public interface StoreAddressObserver {
    void handleAddressIdIntent(StoreAddressViewIntent.AddressIdIntent intent);

    void observeState(BaseViewModel<ObjectiveState, StoreAddressViewIntent> viewModel);
}
