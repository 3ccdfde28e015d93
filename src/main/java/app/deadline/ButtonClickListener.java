/*
 * Routes a click on a list row to a callback. The kind fixed at construction decides how the item
 * is read: as a button, whose own action is passed on, or as a deadline entry, wrapped in an
 * Activate intent.
 */
package app.deadline;

import android.view.View;

import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent;

import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {

	public final Function1 action;
	public final ListItem item;
	public final int kind;

	public ButtonClickListener(Function1 action, ListItem item, int kind) {
		this.kind = kind;
		this.action = action;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		final var kind = this.kind;
		final ListItem item = this.item;
		final Function1 action = this.action;
		// Kind 0 expects a ButtonItem and every other value expects a DeadlineEntry, so a
		// mismatched item fails its cast with ClassCastException at click time.
		switch (kind) {
			case 0: {
				action.invoke(((ListItem.ButtonItem) item).button.getAction());
				break;
			}
			case 1: {
				int viewType = ListItemViewHolder.ElaborationViewHolder.viewType;
				action.invoke(new DeadlinesListViewIntent.ItemIntent.Activate(((ListItem.DeadlineEntry) item).deadline));
				break;
			}
			default: {
				int viewType = ListItemViewHolder.InactiveViewHolder.viewType;
				action.invoke(new DeadlinesListViewIntent.ItemIntent.Activate(((ListItem.DeadlineEntry) item).deadline));
			}
		}
	}

}
