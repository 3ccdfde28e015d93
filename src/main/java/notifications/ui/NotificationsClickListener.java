/*
 * Handles two click behaviours of the notifications fragment, chosen by an int code fixed at
 * construction. One collects the unread messages from the adapter's current paging snapshot and
 * sends them to the view model in a single read-all intent. The other hands control to the
 * fragment's back-press callback.
 */
package notifications.ui;

import android.view.View;

import app.messages.MessageItem;

import io.dorvodex.notification.ui.notifications.NotificationsFragment;
import io.dorvodex.notification.ui.notifications.NotificationsViewIntent;
import io.dorvodex.notification.ui.notifications.NotificationsViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.paging.ItemSnapshotList;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsClickListener implements View.OnClickListener {
    /**
     * Only 0 selects read-all; every other value, including negatives, goes to the default branch.
     */
    public final int action;
    public final NotificationsFragment fragment;

    // Action 0 marks every unread notification as read; any other action navigates back.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NotificationsViewModel model = fragment.viewModel();
                    // The snapshot holds only the items presented so far, so unread messages on
                    // pages not yet loaded are not included.
                    ItemSnapshotList snapshot = fragment.adapter.snapshot();
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = snapshot.getItems().iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Each item is cast to ModalMessage, so the adapter must hold only that
                        // type.
                        if (!((MessageItem.MessageContent.ModalMessage) item).read) {
                            list.add(item);
                        }
                    }
                    // An empty list is still sent when nothing is unread.
                    model.handleIntent(new NotificationsViewIntent.ReadAllNotifications(list));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Runs the same handling as a back press that reaches this callback.
                    fragment.backPressedCallback.handleOnBackPressed();
                    return;
                }
        }
    }

    public NotificationsClickListener(NotificationsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
