/*
 * Keeps a typed reference to a single Chip with no observed-field slots and no variables;
 * subclasses supply the binding behaviour and the refresh method.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipActionBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final Chip chipView;

  public ChipActionBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      @NonNull final Chip chipView) {
    super(_bindingComponent, _root, 0);
    this.chipView = chipView;
  }

  public abstract void refresh();
}
