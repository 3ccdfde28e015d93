/*
 * Turns a tap on a deadline row into an Activate intent for that row's deadline and hands it to
 * the list's callback. Both variants send the identical intent. The item must be a
 * ListItem.DeadlineEntry, or the cast throws ClassCastException on click.
 */
package app.deadline;

import android.view.View;

import app.dialog.ViewIntent;

import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiringItemClickListener implements View.OnClickListener {
    // 0 when created by the active holder, otherwise by the expiring holder
    public final int variant;
    /**
     * The list's shared click callback, passed in by the holder during bind.
     */
    public final Function1<? super ViewIntent, Unit> action;
    /**
     * The entry captured when the row was bound; rebinding the row installs a new listener with
     * the new entry.
     */
    public final ListItem item;

    public ExpiringItemClickListener(Function1<? super ViewIntent, Unit> action,
                                     ListItem item, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = item;
    }

    /**
     * The fields are read into locals and null-checked first, so a missing callback or item raises
     * NullPointerException before the intent is built.
     */
    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ListItem item = this.item;
        Function1<? super ViewIntent, Unit> action = this.action;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");
                action.invoke(new DeadlinesListViewIntent.ItemIntent.Activate(((ListItem.DeadlineEntry) item).deadline));
                return;
            }
            default: {
                int viewType = ListItemViewHolder.ExpiringViewHolder.viewType;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");
                action.invoke(new DeadlinesListViewIntent.ItemIntent.Activate(((ListItem.DeadlineEntry) item).deadline));
                return;
            }
        }
    }
}
