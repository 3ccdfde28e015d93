/*
 * Drives the two badges on the main bottom navigation bar from MainViewModel. onFieldChange,
 * setViewModel and invalidateAll set dirty bits: 1 for the update state in slot 0, 2 for
 * notifications in slot 1, 4 for a new view model, 8 for invalidateAll. executeBindings
 * re-registers and re-reads only the LiveData whose badge a set bit affects, then updates that
 * badge.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.selrovex.android.R;
import kotlin.jvm.internal.Intrinsics;
import io.dorvodex.app.ui.main.MainViewModel;
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel;
import com.google.android.material.navigation.NavigationBarView;
import app.update.AppUpdateState;

public final class MainBindingImpl extends MainBinding {

	/**
	 * nav_host at slot 2 and dialog_host at slot 3 are mapped but not kept as fields; slot 1 holds
	 * the bottom navigation.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.nav_host_fragment_content_main, 2);
		sViewsWithIds.put(R.id.dialog_host_fragment_content_main, 3);
	}

	public MainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds);
		super(dataBindingComponent, view, (BottomNavigationView) bindings[1]);
		this.dirtyFlags = -1L;
		this.bottomNavigation.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		AppUpdateState appUpdateState;
		int notificationsUnread;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MainViewModel mainViewModel = this.viewModel;
		appUpdateState = null;
		notificationsUnread = 0;
		// 15 covers every bit; 13 is 1|4|8 for the home badge and 14 is 2|4|8 for notifications.
		// For example, a lone notifications change leaves 2, so 2 & 13 is 0 and the update
		// LiveData is neither re-read nor re-registered.
		if ((dirtyFlags & 15) != 0) {
			if ((dirtyFlags & 13) != 0) {
				LiveData<AppUpdateState> appUpdateLiveData = mainViewModel != null ? mainViewModel.getChatState() : null;
				updateLiveDataRegistration(0, appUpdateLiveData);
				if (appUpdateLiveData != null) {
					appUpdateState = appUpdateLiveData.getValue();
				}
			}
			if ((dirtyFlags & 14) != 0) {
				LiveData<NotificationsStateModel> notificationsLiveData = mainViewModel != null ? mainViewModel.getNotificationsState() : null;
				updateLiveDataRegistration(1, notificationsLiveData);
				NotificationsStateModel notificationsStateModel = null;
				if (notificationsLiveData != null) {
					notificationsStateModel = notificationsLiveData.getValue();
				}
				if (notificationsStateModel != null) {
					// A missing view model, LiveData or model leaves the count at 0, which hides
					// the badge below.
					notificationsUnread = notificationsStateModel.getNotificationsUnread();
				}
			}
		}
		if ((dirtyFlags & 13) != 0) {
			NavigationBarView bottomNavigation = this.bottomNavigation;
			Intrinsics.checkNotNullParameter(bottomNavigation, "bottomNavigation");
			// getOrCreateBadge adds the badge on first use. It shows only when the state equals
			// AppUpdateState.Available.instance, so a null state hides it.
			bottomNavigation.getOrCreateBadge(R.id.screen_home).setVisible(Intrinsics.areEqual(appUpdateState, AppUpdateState.Available.instance));
		}
		if ((dirtyFlags & 14) != 0) {
			NavigationBarView bottomNavigation2 = this.bottomNavigation;
			Integer unreadCount = notificationsUnread;
			Intrinsics.checkNotNullParameter(bottomNavigation2, "bottomNavigation");
			// Visible only for a positive unread count: 3 shows it, 0 hides it.
			bottomNavigation2.getOrCreateBadge(R.id.notifications_graph).setVisible((unreadCount != null ? unreadCount.intValue() : 0) > 0);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			LiveData liveData = (LiveData) object;
			if (fieldId != 0) {
				return false;
			}
			// Slot 1 is the notifications LiveData, and its bit 2 falls only in mask 14.
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		LiveData liveData2 = (LiveData) object;
		if (fieldId != 0) {
			return false;
		}
		// Slot 0 is the update-state LiveData, and its bit 1 falls only in mask 13.
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(MainViewModel mainViewModel) {
		this.viewModel = mainViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}
}
