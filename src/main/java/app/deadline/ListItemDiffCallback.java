package app.deadline;

import androidx.recyclerview.widget.DiffUtil;

import vt.l_2;

/**
 * Uses the key for identity and full equals for content; button items have no equals here, so they
 * match by reference only.
 */
public final class ListItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {

	@Override
	public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
		return l_2.a(oldItem.getKey(), newItem.getKey());
	}

	@Override
	public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
		return l_2.a(oldItem, newItem);
	}

	/**
	 * Stateless, so a single shared instance is enough.
	 */
	public final static ListItemDiffCallback INSTANCE = new ListItemDiffCallback();
}
