/*
 * Base binding for the empty-cluster card: it holds the image and text views that a subclass
 * passes in, and the ClusterItem that the subclass's setModel stores and binds.
 */
package dossier.ui.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cluster.ClusterItem;

/**
 * Binding of view_item_clusters_list_empty: the placeholder card of an empty clusters list, with the
 * item's image and name.
 */
public abstract class EmptyClusterBinding extends ViewDataBinding {
  /**
   * Returning false tells the binding framework that no variable was set.
   */
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int LAYOUT_ID = 0;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public ClusterItem model;

  public EmptyClusterBinding(Object bindingComponent, View root, AppCompatImageView iconView, TextView titleView) {
    // No observable fields, hence 0.
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setModel(ClusterItem model);
}
