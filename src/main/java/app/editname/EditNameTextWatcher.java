/*
 * Forwards every text change in the name field to the fragment's view model as an UpdateName
 * intent; the before and during callbacks do nothing.
 */
package app.editname;

import android.text.Editable;
import android.text.TextWatcher;

import io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment;
import io.dorvodex.core.ui.buro.document.name.edit.EditNameViewIntent;

public final class EditNameTextWatcher implements TextWatcher {
   public final EditNameFragment fragment;

   public EditNameTextWatcher(EditNameFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Sends the whole current text after each change, not the edited part, so the view model
      // always holds the full name.
      this.fragment.getViewModel().handleIntent(new EditNameViewIntent.UpdateName(String.valueOf(editable)));
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
