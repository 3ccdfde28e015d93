/*
 * Puts a badge count on a notifications graph attached to a MaterialToolbar. It logs and stops
 * when the toolbar is not shown or its menu lacks the notifications_graph item. Otherwise it
 * creates a NotificationsGraph on the first binding, posts its attachment and caches it as a view
 * tag keyed by the item's id. Then it posts a GraphUpdateTask carrying the count to the graph held
 * in that tag.
 */
package app.ui.binding;

import android.content.Context;
import android.view.Menu;

import app.selrovex.android.R;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import notifications.NotificationsGraph;
import notifications.NotificationsGraphAttach;

import tasks.GraphUpdateTask;

public final class ToolbarBindingAdapter {
    public static final void bindNotificationsGraph(MaterialToolbar toolbar, int badgeCount) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");

        if (!toolbar.isShown()) {
            AppLog.AppLogTree log = AppLog.tree;
            log.tag("MaterialToolbarBindingAdapter");
            log.print("The toolbar is not shown.");
        } else {
            Menu menu = toolbar.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "toolbar.menu");
            if (menu.size() != 0 && toolbar.getMenu().findItem(R.id.notifications_graph) != null) {
                Object tag = toolbar.getTag(R.id.notifications_graph);
                // The tag stops later bindings from creating a second graph. It is set right after
                // the attach is posted, so a repeat call made before that post runs still finds
                // it.
                if (tag == null) {
                    Context context = toolbar.getContext();
                    NotificationsGraph notificationsGraph = new NotificationsGraph(context, null);

                    toolbar.post(new NotificationsGraphAttach(toolbar, notificationsGraph));
                    toolbar.setTag(R.id.notifications_graph, notificationsGraph);
                }
                Object viewTag = toolbar.getTag(R.id.notifications_graph);

                NotificationsGraph graph = null;
                // A tag of another type stored under the same key fails this check, and the update
                // is then skipped.
                if (viewTag instanceof NotificationsGraph) {
                    graph = (NotificationsGraph) viewTag;
                }
                if (graph != null) {
                    toolbar.post(new GraphUpdateTask(badgeCount, 2, graph));
                }
            } else {
                AppLog.AppLogTree log = AppLog.tree;
                log.tag("MaterialToolbarBindingAdapter");
                log.print("The menu item with the id 2131296826 is not found.");
            }
        }
    }
}
