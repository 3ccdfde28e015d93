/*
 * Connects the chat button layout: a 2-slot mapBindings array yields the container from the root's
 * tag at slot 0 and the button by id at slot 1. With nothing to observe, the dirty flags only
 * record that a pass is pending: invalidateAll sets 0x2, executeBindings zeroes them without
 * touching any view, and refresh does nothing.
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ChatButtonBindingImpl extends ChatButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.selrovex.android.R.id.btn_chat_with_us, 1);
  }

  public ChatButtonBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ChatButtonBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
    this.buttonContainer.setTag(null);
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    // Leaves 0x2 set, so hasPendingBindings reports true until the first pass runs.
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
    // No view depends on data, so a pass only clears the pending state.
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
