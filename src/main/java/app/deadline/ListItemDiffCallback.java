/*
 * Tells RecyclerView's DiffUtil how to compare list rows. Rows with equal getKey() are the same
 * item, and a matched row is rebound only when equals reports different contents.
 */
package app.deadline;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {

	@Override
	public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
		return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
	}

	@Override
	public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}

	public final static ListItemDiffCallback INSTANCE = new ListItemDiffCallback();
}
