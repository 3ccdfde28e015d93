/*
 * Wraps the badge attach call in a Runnable so it can be posted to the toolbar and run later on
 * the UI thread.
 */
package notifications;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.badge.BadgeUtils;

import app.selrovex.android.R;

/** Attaches the badge to the toolbar's notifications_graph item once the toolbar is laid out. */
public final class NotificationsGraphAttach implements Runnable {
    private final MaterialToolbar toolbar;
    private final NotificationsGraph graph;

    public NotificationsGraphAttach(MaterialToolbar toolbar, NotificationsGraph graph) {
        this.toolbar = toolbar;
        this.graph = graph;
    }

    /**
     * The Material library marks the toolbar attach in BadgeUtils as experimental, so calling it
     * needs this opt-in annotation.
     */
    @com.google.android.material.badge.ExperimentalBadgeUtils
    @Override
    public void run() {
        // Anchors to the menu item by id, so that item must be in the toolbar's menu when this
        // runs.
        BadgeUtils.attachBadgeDrawable(graph.badge, toolbar, R.id.notifications_graph);
    }
}
