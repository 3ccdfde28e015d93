/*
 * Shows paged modal messages in a RecyclerView with two row layouts: read messages use the summary
 * binding and unread ones the detail binding. getItemViewType picks the layout from each item's
 * read flag, and onCreateViewHolder inflates the matching holder. onBindViewHolder then hands the
 * item and the shared click callback to that holder, which sets a click listener on the row root.
 * Diffing is delegated to the NotificationDiffCallback singleton, and hasUnread scans the
 * currently loaded snapshot.
 */
package notification.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.databinding.ItemDetailBinding;
import app.selrovex.databinding.ItemSummaryBinding;
import app.messages.MessageItem;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;

public final class NotificationAdapter extends PagingDataAdapter<MessageItem.MessageContent.ModalMessage, NotificationAdapter.NotificationViewHolder> {

    /**
     * Callback shared by every bound row; clicking a row invokes it with that row's message.
     */
    public final Function1<MessageItem.MessageContent.ModalMessage, Unit> onItemClick;

    /**
     * These two codes are the only view types getItemViewType returns, and they must match the
     * branch in onCreateViewHolder.
     */
    private final static int VIEW_TYPE_READ = 0;
    private final static int VIEW_TYPE_UNREAD = 1;

    public NotificationAdapter(Function1<MessageItem.MessageContent.ModalMessage, Unit> onItemClick) {
        super(NotificationDiffCallback.INSTANCE);
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        MessageItem.MessageContent.ModalMessage item;
        try {
            item = getItem(position);
        } finally {
        }
        // A null item is treated as unread, so it gets the detail layout. For example, a message
        // with read true returns 0 and anything else returns 1.
        boolean read = item != null && item.read;
        return read ? VIEW_TYPE_READ : VIEW_TYPE_UNREAD;
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        MessageItem.MessageContent.ModalMessage item;
        try {
            item = getItem(position);
        } finally {
        }
        // Null items are left unbound, so a recycled holder keeps showing its previous item until
        // real data arrives.
        if (item != null && (holder instanceof NotificationViewHolder.ReadViewHolder || holder instanceof NotificationViewHolder.UnreadViewHolder)) {
            holder.bind(item, onItemClick);
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Any type other than the read code falls through to the unread detail layout.
        // attachToParent is false because RecyclerView adds the row view itself.
        if (viewType == VIEW_TYPE_READ) {
            return new NotificationViewHolder.ReadViewHolder(ItemSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new NotificationViewHolder.UnreadViewHolder(ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Returns true as soon as any loaded, non-null message is unread. Null entries are skipped,
     * and an empty snapshot gives false. Only the current snapshot is seen, so unread messages not
     * yet paged in do not count.
     */
    public boolean hasUnread() {
        Iterator<MessageItem.MessageContent.ModalMessage> iterator = snapshot().iterator();
        int firstUnreadIndex = -1;
        int index = 0;
        while (iterator.hasNext()) {
            MessageItem.MessageContent.ModalMessage item = iterator.next();
            if (item != null && !item.read) {
                firstUnreadIndex = index;
                break;
            }
            index++;
        }
        return firstUnreadIndex != -1;
    }

    public abstract static class NotificationViewHolder extends RecyclerView.ViewHolder {

        public NotificationViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(MessageItem.MessageContent.ModalMessage item, Function1<? super MessageItem.MessageContent.ModalMessage, Unit> action);

        public static final class ReadViewHolder extends NotificationViewHolder {

            public final ItemSummaryBinding binding;
            public final static int VIEW_TYPE = 0;

            public ReadViewHolder(ItemSummaryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            @Override
            public void bind(MessageItem.MessageContent.ModalMessage item, Function1<? super MessageItem.MessageContent.ModalMessage, Unit> action) {
                binding.setItem(item);

                ItemClickListener onClickListener = new ItemClickListener(action, item, 5);
                binding.getRoot().setOnClickListener(onClickListener);
            }
        }

        public static final class UnreadViewHolder extends NotificationViewHolder {

            public final ItemDetailBinding binding;

            public UnreadViewHolder(ItemDetailBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            @Override
            public void bind(MessageItem.MessageContent.ModalMessage item, Function1<? super MessageItem.MessageContent.ModalMessage, Unit> action) {
                binding.setItem(item);

                ItemClickListener onClickListener = new ItemClickListener(action, item, 0);
                binding.getRoot().setOnClickListener(onClickListener);
            }
        }
    }
}
