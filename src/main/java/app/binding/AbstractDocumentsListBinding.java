/*
 * Declares the data binding for the documents list screen. The app bar, the collapsing and
 * secondary toolbars, the search field, the refreshable list and its buttons are final fields set
 * once by the constructor. The view model lives in a public field that a concrete subclass fills
 * through setViewModel, so views change only when that setter schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.dorvodex.app.ui.documents.list.DocumentsListViewModel;

public abstract class AbstractDocumentsListBinding extends ViewDataBinding {
   /**
    * Every id is rejected here, so the view model cannot be set through the generic variable
    * setter; setViewModel is the way in.
    */
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public static final int DEFAULT_VALUE;
   public DocumentsListViewModel viewModel;
   public final AppBarLayout appBarLayout;
   public final MaterialButton backButton;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final FloatingActionButton floatingButton;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final SearchView searchView;
   public final MaterialToolbar toolbar;
   public final MaterialToolbar secondaryToolbar;

   static {
      DEFAULT_VALUE = 0;
   }

   public AbstractDocumentsListBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, MaterialButton backButton, CollapsingToolbarLayout collapsingToolbar, FloatingActionButton floatingButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchView searchView, MaterialToolbar toolbar, MaterialToolbar secondaryToolbar) {
      // Passes one observed local field, leaving room to watch a single observable value of the
      // view model.
      super(_bindingComponent, _root, 1);
      this.appBarLayout = appBarLayout;
      this.backButton = backButton;
      this.collapsingToolbar = collapsingToolbar;
      this.floatingButton = floatingButton;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.searchView = searchView;
      this.toolbar = toolbar;
      this.secondaryToolbar = secondaryToolbar;
   }

   public abstract void setViewModel(DocumentsListViewModel var1);
}
