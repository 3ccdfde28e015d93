/*
 * Turns a tap on a deadline row into an Activate intent for that row's deadline and passes it to
 * the list's callback. Both variants build the same intent. The item must be a
 * ListItem.DeadlineEntry, or the cast throws ClassCastException when the row is clicked.
 */
package app.deadline;

import android.view.View;

import app.dialog.ViewIntent;

import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiredItemClickListener implements View.OnClickListener {
    // 0 when created by the activable holder, otherwise by the expired holder
    public final int variant;
    /**
     * The list's shared click callback, received through the holder's bind call.
     */
    public final Function1<? super ViewIntent, Unit> action;
    /**
     * The entry captured at bind time; the holder replaces this listener whenever the row is
     * rebound.
     */
    public final ListItem item;

    public ExpiredItemClickListener(Function1<? super ViewIntent, Unit> action,
                                    ListItem item, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = item;
    }

    /**
     * The fields are copied to locals and null-checked, so a missing callback or item fails with
     * NullPointerException before any intent is built.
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
                int viewType = ListItemViewHolder.ExpiredViewHolder.viewType;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");
                action.invoke(new DeadlinesListViewIntent.ItemIntent.Activate(((ListItem.DeadlineEntry) item).deadline));
                return;
            }
        }
    }
}
