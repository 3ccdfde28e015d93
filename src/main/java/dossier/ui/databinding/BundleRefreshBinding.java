/*
 * Wraps a layout whose root is a SwipeRefreshLayout, keeping a typed reference to it and reserving
 * one observed-field slot; BundleRefreshBindingImpl supplies the binding logic.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BundleRefreshBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public BundleRefreshBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      @NonNull final SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 1);
    this.refreshLayout = refreshLayout;
  }
}
