/*
 * Combines two fragment callbacks in one class. It tells a SwipeRefreshLayout whether the
 * notifications list can still scroll up, and it reacts to the result of the notification
 * permission request. The swipe callback reads the fragment's view binding, so it must only run
 * while the fragment's view exists.
 */
package notifications.ui;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.BaseFragment;

import androidx.viewbinding.ViewBinding;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.notification.ui.notifications.NotificationsFragment;

import app.selrovex.databinding.FragmentNotificationsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsRefreshListener implements ActivityResultCallback, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final NotificationsFragment fragment;

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout layout, android.view.View child) {
        BaseFragment base = fragment;
        Intrinsics.checkNotNullParameter(base, "this$0");
        Intrinsics.checkNotNullParameter(layout, "<anonymous parameter 0>");
        ViewBinding binding = base.binding;
        Intrinsics.checkNotNull(binding);
        // Direction -1 asks about scrolling toward the top. true means the list is not at its top,
        // so the refresh gesture does not start.
        return ((FragmentNotificationsBinding) binding).recyclerView.canScrollVertically(-1);
    }

    @Override
    public final void onActivityResult(Object result) {
        // A single-permission request delivers a Boolean grant flag.
        boolean isGranted = (Boolean) result;
        NotificationsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A permanently denied permission can only be granted from the app's settings screen.
        if (Build.VERSION.SDK_INT >= 33 && !isGranted
                && !fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            // Grants, and denials that can still show a rationale, do nothing. Below API 33 this
            // permission is not requested at runtime, so the check is skipped.
            fragment.viewModel().setEffect(BaseEffect.OpenDetailsSettings.INSTANCE);
        }
    }

    public NotificationsRefreshListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
