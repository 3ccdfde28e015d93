/*
 * Binds a layout whose root is itself the Chip: mapBindings gets a 1-slot array and no id map, so
 * slot 0 is the root. The constructor clears the chip's tag, registers the binding on the root and
 * invalidates; executeBindings then only zeroes the dirty flags, and refresh does nothing.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ChipActionBindingImpl extends ChipActionBinding {
  public ChipActionBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // No id map is passed because the only view needed is the root, which fills slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ChipActionBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.chip.Chip) bindings[0]
        );
    this.chipView.setTag(null);
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
  ) {
    switch (localFieldId) {
      default: 
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void refresh() {
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
