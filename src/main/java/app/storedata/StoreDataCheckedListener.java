/*
 * Forwards a checkbox toggle for one store-data field to the fragment's view model as two intents
 * keyed by that field's slug.
 */
package app.storedata;

import android.widget.CompoundButton;

import app.objective.store.PelviRiaStoreDataFieldModel;

import io.dorvodex.objective.ui.store.data.StoreDataFragment;
import io.dorvodex.objective.ui.store.data.StoreDataViewIntent;
import io.dorvodex.objective.ui.store.data.StoreDataViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StoreDataCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final StoreDataFragment fragment;
   public final PelviRiaStoreDataFieldModel item;

   public StoreDataCheckedListener(StoreDataFragment fragment, PelviRiaStoreDataFieldModel item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // These not-null checks throw NullPointerException if the listener was built with a null
      // fragment or field.
      StoreDataFragment owner = this.fragment;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      PelviRiaStoreDataFieldModel field = this.item;
      Intrinsics.checkNotNullParameter(field, "$field");
      StoreDataViewModel model = owner.viewModel();
      String value = String.valueOf(isChecked);
      String slug = field.slug;
      // The value update is sent before the reference toggle. A checked box sends the string
      // "true" and then ToggleReference with true; an unchecked one sends "false" and false.
      model.handleViewIntent(new StoreDataViewIntent.SlugValueIntent.UpdateValue(slug, value));
      owner.viewModel().handleViewIntent(new StoreDataViewIntent.ReferenceIntent.ToggleReference(slug, isChecked));
   }
}
