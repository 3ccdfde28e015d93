/*
 * Text watcher that pushes one store-data field's complete text to the fragment's view model
 * whenever an edit finishes, keyed by the field's slug.
 */
package app.storedata;

import android.text.Editable;
import android.text.TextWatcher;

import app.objective.store.PelviRiaStoreDataFieldModel;

import io.dorvodex.objective.ui.store.data.StoreDataFragment;
import io.dorvodex.objective.ui.store.data.StoreDataViewIntent;

public final class StoreDataValueTextWatcher implements TextWatcher {
   public final StoreDataFragment fragment;
   public final PelviRiaStoreDataFieldModel item;

   public StoreDataValueTextWatcher(StoreDataFragment fragment, PelviRiaStoreDataFieldModel item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Sends the entire text rather than the change. String.valueOf turns a null Editable into
      // the literal string "null".
      this.fragment.viewModel().handleViewIntent(new StoreDataViewIntent.SlugValueIntent.UpdateValue(this.item.slug, String.valueOf(editable)));
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
