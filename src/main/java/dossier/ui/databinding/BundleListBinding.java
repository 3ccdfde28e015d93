/*
 * Declares typed view references for the bundle list screen: an app bar, a collapsing toolbar, two
 * lists, a refresh layout, a toolbar and a nested binding for the greetings block, plus a nullable
 * view model. The constructor stores the views a subclass passes in and reserves two
 * observed-field slots in ViewDataBinding. Storing the model and filling those slots are left to
 * subclasses through the abstract setViewModel.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout;
import io.dorvodex.dossier.ui.bundle.list.BundleListViewModel;

public abstract class BundleListBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ExpandableAppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding, so the greetings block's own views are reached through this object's fields.
   */
  @NonNull
  public final AbstractRootBinding greetingsView;

  @NonNull
  public final RecyclerView rvBundles;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDossiers;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Public and nullable; only the abstract setter decides when a new model triggers a rebind.
   */
  @Nullable
  public BundleListViewModel viewModel;

  public BundleListBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      @NonNull final ExpandableAppBarLayout appbar,
      @NonNull final CollapsingToolbarLayout collapsingToolbar,
      @NonNull final RecyclerView rvBundles, @NonNull final AbstractRootBinding greetingsView,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final RecyclerView rvDossiers,
      @NonNull final MaterialToolbar topAppBar) {
    // Reserves two observed-field slots for the data a subclass watches.
    super(_bindingComponent, _root, 2);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.rvBundles = rvBundles;
    this.greetingsView = greetingsView;
    this.refreshLayout = refreshLayout;
    this.rvDossiers = rvDossiers;
    this.topAppBar = topAppBar;
  }

  public abstract void setViewModel(@Nullable BundleListViewModel viewModel);
}
