/*
 * Binds a layout rooted in a SwipeRefreshLayout, turning the refresh indicator off on each binding
 * pass. The constructor maps an 8-slot array, passes slot 0, the root, to the base, clears its tag
 * and invalidates. Dirty bit 0x1 comes from a change on observed slot 0 and 0x4 from
 * invalidateAll; executeBindings consumes them, clears slot 0's LiveData registration and calls
 * setRefreshing(false).
 */
package dossier.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BundleRefreshBindingImpl extends BundleRefreshBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings fills slots 1 through 7 from these ids, while only slot 0 reaches the base
    // constructor.
    sViewsWithIds.put(app.selrovex.android.R.id.rv_bundles, 1);
    sViewsWithIds.put(app.selrovex.android.R.id.appbar, 2);
    sViewsWithIds.put(app.selrovex.android.R.id.collapsing_toolbar, 3);
    sViewsWithIds.put(app.selrovex.android.R.id.topAppBar, 4);
    sViewsWithIds.put(app.selrovex.android.R.id.greetings_view, 5);
    sViewsWithIds.put(app.selrovex.android.R.id.title, 6);
    sViewsWithIds.put(app.selrovex.android.R.id.message, 7);
  }

  public BundleRefreshBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BundleRefreshBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root
        , (SwipeRefreshLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      case 0 :
        return onChangeState((LiveData) object, fieldId);
      default: 
    }
    return false;
  }
  private boolean onChangeState(LiveData state, int fieldId) {
    // field id 0 means that all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // True makes ViewDataBinding schedule the rebind that stops the indicator.
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Passing null unregisters whatever LiveData slot 0 held, so nothing stays observed after
        // a pass.
        updateLiveDataRegistration(0, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Every pass, including the first one queued by the constructor, stops the refresh
        // indicator.
        this.refreshLayout.setRefreshing(false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
