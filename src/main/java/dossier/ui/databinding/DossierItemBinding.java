/*
 * Holds typed references to one dossier card's views and the ClusterItem that
 * DossierItemBindingImpl renders into them. The constructor reserves no observed-field slots, so a
 * change inside a ClusterItem appears only after setModel is called again. The parameter order
 * must stay in step with the slot-by-position casts in the implementation.
 */
package dossier.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cluster.ClusterItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class DossierItemBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final TextView dateView;

  /**
   * While this is null, the next pass clears the card's text, image and subtitle.
   */
  @Nullable
  public ClusterItem mModel;

  public DossierItemBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      @NonNull final MaterialCardView cardView,
      @NonNull final MaterialTextView titleView, @NonNull final ChipGroup tagGroup,
      @NonNull final AppCompatImageView iconView, @NonNull final MaterialTextView subtitleView,
      @NonNull final TextView dateView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.titleView = titleView;
    this.tagGroup = tagGroup;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
  }

  public abstract void setModel(@Nullable ClusterItem model);
}
