/*
 * Binds the notifications screen to NotificationsViewState. The observed state LiveData sets dirty
 * bit 1, setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings takes and clears
 * the bits under the lock, reads the current state, and sets the permission button, mark-all
 * button, empty view and refresh spinner from it. The LiveData is registered as local field 0 on
 * each pass, so later value changes come back through onFieldChange and trigger another pass.
 */
package app.selrovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selrovex.android.R;
import app.dialog.BaseViewModel;

import util.ArrayHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.notification.ui.notifications.NotificationsViewModel;
import io.dorvodex.notification.ui.notifications.NotificationsViewState;

public final class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {
   /**
    * Slots 4 to 9 hold views without expressions; slots 0 to 3 hold the tagged views that the
    * constructor passes to the superclass.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.list, 4);
      sViewsWithIds.put(R.id.appbar, 5);
      sViewsWithIds.put(R.id.topAppBar, 6);
      sViewsWithIds.put(R.id.title_bar, 7);
      sViewsWithIds.put(R.id.title_content, 8);
      sViewsWithIds.put(R.id.title, 9);
   }

   public FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order: 0 swipe refresh, 1 empty view, 2 permission button, 3 mark-all button, 4 list,
      // 5 app bar, 6 toolbar, 7 title bar.
      super(bindingComponent, root, (AppBarLayout) bindings[5], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (FrameLayout) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0], (ConstraintLayout) bindings[7], (MaterialToolbar) bindings[6]);
      MaterialTextView title = (MaterialTextView) bindings[9];
      ConstraintLayout titleContent = (ConstraintLayout) bindings[8];
      this.mDirtyFlags = -1L;
      this.markAllButton.setTag(null);
      this.permissionButton.setTag(null);
      this.no_notifications_view.setTag(null);
      this.swipeRefresh.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BaseViewModel viewModel = this.mViewModel;
      // Mask 7 covers all three dirty bits, so any of them rebinds every view; for example, after
      // setViewModel alone the flags are 2, and 2 & 7 is nonzero.
      long changed = dirtyFlags & 7L;
      boolean permissionMissing = false;
      boolean loading;
      boolean hasUnreadNotifications;
      boolean hasNotifications;
      boolean hasNotNotifications;
      if (changed != 0L) {
         NotificationsViewState state = null;
         LiveData stateLiveData;
         if (viewModel != null) {
            stateLiveData = viewModel.stateLiveData;
         } else {
            stateLiveData = null;
         }

         // Registering on each pass moves the observer to the current LiveData, or drops it when
         // the view model is null.
         this.updateLiveDataRegistration(0, stateLiveData);
         if (stateLiveData != null) {
            state = (NotificationsViewState) stateLiveData.getValue();
         }

         if (state != null) {
            hasNotifications = state.hasNotifications();
            loading = state.isLoading();
            hasUnreadNotifications = state.hasUnreadNotifications();
            // Holds the granted flag here; it is inverted below, so it ends true when permission
            // is not granted.
            permissionMissing = state.getHasPermissionGranted();
            hasNotNotifications = state.hasNotNotifications();
         } else {
            hasNotifications = false;
            loading = false;
            hasUnreadNotifications = false;
            hasNotNotifications = false;
         }

         // With no state the flag stays false, so the inversion makes the permission button
         // visible when the view model or its state is null.
         permissionMissing ^= true;
      } else {
         hasNotifications = false;
         loading = false;
         hasUnreadNotifications = false;
         hasNotNotifications = false;
      }

      // Views are touched only when a tracked bit was set; a pass with no bits leaves them as they
      // were.
      if (changed != 0L) {
         ArrayHelper.setVisible(this.permissionButton, permissionMissing);
         this.markAllButton.setEnabled(hasUnreadNotifications);
         ArrayHelper.setVisible(this.markAllButton, hasNotifications);
         ArrayHelper.setVisible(this.no_notifications_view, hasNotNotifications);
         this.swipeRefresh.setRefreshing(loading);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, replacing any pending bits; bit 4 still falls inside mask 7,
         // so everything rebinds.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the state LiveData, is registered; any other id reports no change.
      if (localFieldId != 0) {
         return false;
      }
      LiveData stateLiveData = (LiveData) object;
      // Field id 0 means the whole LiveData value changed; it sets bit 1, and the true return
      // tells the framework that a rebind is needed.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(NotificationsViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 2 marks the view model change; the lock guards the flags against a concurrent
         // executeBindings.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(5);
      this.requestRebind();
   }
}
