/*
 * Holds a Material badge drawable and keeps its visibility tied to the number it shows.
 */
package notifications;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.badge.BadgeDrawable;

/** The unread-notifications badge shown on the toolbar's notifications_graph item. */
public final class NotificationsGraph {
    public final BadgeDrawable badge;

    public NotificationsGraph(Context context, AttributeSet attrs) {
        badge = BadgeDrawable.create(context);
        // Hidden from creation, so no badge shows before the first count arrives.
        badge.setVisible(false);
    }

    public final void setCount(int count) {
        badge.setNumber(count);
        // A count of zero or below hides the badge, though the number is still stored.
        badge.setVisible(count > 0);
    }
}
