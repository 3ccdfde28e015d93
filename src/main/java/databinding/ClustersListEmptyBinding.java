/*
 * Binds a ClusterItem's image and name into the empty-cluster card and tracks pending work in
 * dirtyFlags. setModel and invalidateAll set bits and ask for a rebind, and executeBindings clears
 * the flags and then pushes the model's values into the views.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.content.ContentBindingsKt;
import app.selrovex.android.R;
import cluster.ClusterItem;
import dossier.ui.databinding.EmptyClusterBinding;

/**
 * Shows the empty cluster item's image and name; slots: card 0, image 1, name 2.
 */
public class ClustersListEmptyBinding extends EmptyClusterBinding {
  /**
   * Bit 1 marks a new model and bit 2 a full invalidation; -1 sets every bit, so a fresh binding
   * counts as pending.
   */
  public long dirtyFlags = -1;

  public ClustersListEmptyBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the number of view slots collected from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ClustersListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    iconView.setTag(null);
    titleView.setTag(null);
    // Tagging the root with this binding lets the view be mapped back to it later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setModel(ClusterItem model) {
    this.model = model;
    synchronized (this) { dirtyFlags |= 1; }
    requestRebind();
  }

  /**
   * This overwrites rather than ORs, so only bit 2 is left set.
   */
  @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 2; } requestRebind(); }

  @Override public boolean hasPendingBindings() { synchronized (this) { return dirtyFlags != 0; } }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The flags are cleared before the model is read, so a setModel made during the bind leaves
    // them nonzero again.
    synchronized (this) { dirtyFlags = 0; }
    ClusterItem model = this.model;
    ContentBindingsKt.setImage(iconView, model == null ? null : model.getImage());
    ContentBindingsKt.bindText(titleView, model == null ? null : model.getName());
  }
}
