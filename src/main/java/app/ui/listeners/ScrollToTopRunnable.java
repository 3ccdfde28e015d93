/*
 * Jumps a RecyclerView to its first item when run. Both kind branches perform the same scroll, so
 * the kind value does not change the result.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {

    public final int kind;
    public final RecyclerView recyclerView;

    public ScrollToTopRunnable(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                // scrollToPosition jumps without animation, and position 0 is the first adapter
                // item.
                recyclerView.scrollToPosition(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                recyclerView.scrollToPosition(0);
                return;
        }
    }
}
