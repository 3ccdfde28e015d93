/*
 * Callback contract for store data screens: one method receives a selected item's fetch intent,
 * the other the view model once loading finishes.
 */
package pq;

import app.dialog.BaseViewModel;

import io.dorvodex.objective.ui.store.data.StoreDataViewIntent;

import app.storedata.StoreDataState;

public interface StoreCallbacks {
    void onStoreItemSelected(StoreDataViewIntent.FetchIntent fetchIntent);

    void onStoreLoaded(BaseViewModel<StoreDataState, StoreDataViewIntent> baseViewModel);
}
