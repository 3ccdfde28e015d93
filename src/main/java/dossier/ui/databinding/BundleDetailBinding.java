/*
 * Holds typed references to the views of the bundle detail screen, plus the nullable view model
 * that BundleDetailBindingImpl reads when it binds. The constructor takes each view already found
 * in the layout and asks ViewDataBinding for one observed-field slot, which the subclass uses for
 * the view model's state LiveData. setViewModel is abstract so the subclass can both store the
 * model and mark the binding dirty, and callers supply the model only through it.
 */
package dossier.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel;

public abstract class BundleDetailBinding extends ViewDataBinding {
  /**
   * Returning false reports that no variable id was accepted, so the view model reaches the
   * binding only through setViewModel.
   */
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final AppCompatTextView footNoteView;

  @NonNull
  public final AppCompatTextView durationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView includedServiceView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView savedTimeView;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final RecyclerView rvBundleDetail;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Read by executeBindings on each pass; while it is null every bound view receives null content.
   */
  @Nullable
  public BundleDetailViewModel mViewModel;

  /**
   * Views arrive in this parameter order, not the field order, and BundleDetailBindingImpl passes
   * array slots to it by position, so reordering these parameters breaks the casts there.
   */
  public BundleDetailBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      @NonNull final MaterialButton btnRequest,
      @NonNull final AppCompatTextView footNoteView,
      @NonNull final AppCompatTextView priceView,
      @NonNull final AppCompatTextView savedTimeView,
      @NonNull final AppCompatTextView durationView,
      @NonNull final AppCompatImageView photoView, @NonNull final RecyclerView rvBundleDetail,
      @NonNull final AppCompatTextView includedServiceView,
      @NonNull final TextView summaryView, @NonNull final TextView titleView,
      @NonNull final MaterialToolbar topAppBar) {
    // The 1 makes ViewDataBinding keep one observed-field slot, slot 0, which the subclass fills
    // with the state LiveData.
    super(_bindingComponent, _root, 1);
    this.btnRequest = btnRequest;
    this.footNoteView = footNoteView;
    this.priceView = priceView;
    this.savedTimeView = savedTimeView;
    this.durationView = durationView;
    this.photoView = photoView;
    this.rvBundleDetail = rvBundleDetail;
    this.includedServiceView = includedServiceView;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.topAppBar = topAppBar;
  }

  public abstract void setViewModel(@Nullable BundleDetailViewModel viewModel);
}
