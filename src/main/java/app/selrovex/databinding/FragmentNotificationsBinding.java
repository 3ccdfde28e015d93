/*
 * Abstract binding for the notifications screen. It holds the app bar, toolbar, title bar,
 * mark-all and permission buttons, empty-state frame, list and swipe refresh, plus the view model
 * whose state the implementation observes. Callers supply that view model through setViewModel.
 */
package app.selrovex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.dorvodex.notification.ui.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public static final int NONE = 0;
   public final AppBarLayout appBar;
   public final MaterialButton markAllButton;
   public final FrameLayout no_notifications_view;
   public final MaterialButton permissionButton;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;
   public final ConstraintLayout titleBar;
   public final MaterialToolbar topAppBar;
   /**
    * Assigned by setViewModel and null until then; a null view model binds every state-driven view
    * as if no state existed.
    */
   public NotificationsViewModel mViewModel;

   /**
    * Parameters arrive in a different order from the fields: the permission button comes before
    * the no-notifications frame.
    */
   public FragmentNotificationsBinding(Object bindingComponent, View root, AppBarLayout appBar, MaterialButton markAllButton, MaterialButton permissionButton, FrameLayout noNotificationsView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ConstraintLayout titleBar, MaterialToolbar topAppBar) {
      // One local field slot, used by the implementation for the view model's state LiveData.
      super(bindingComponent, root, 1);
      this.appBar = appBar;
      this.markAllButton = markAllButton;
      this.permissionButton = permissionButton;
      this.no_notifications_view = noNotificationsView;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.titleBar = titleBar;
      this.topAppBar = topAppBar;
   }

   public abstract void setViewModel(NotificationsViewModel viewModel);
}
