/*
 * Shared listener for the deadlines list screen: a swipe-to-refresh sends the Load intent to the
 * fragment's view model, and a toolbar menu click opens the notifications graph when the item id
 * matches.
 */
package app.deadlines.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selrovex.android.R;
import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.deadlines.ui.list.DeadlinesListFragment;
import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlinesListListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects a branch in onMenuItemClick; both branches behave the same, so any value gives the
     * same result.
     */
    public final int kind;
    public final DeadlinesListFragment fragment;

    @Override
    public final void onRefresh() {
        DeadlinesListFragment this$0 = fragment;
        // Throws if the fragment reference is null, before the view model is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel().handleIntent(DeadlinesListViewIntent.Load.INSTANCE);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        switch (this.kind) {
            case 0: {
                DeadlinesListFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Returns true only for the notifications item; any other id yields false, marking
                // the click as not consumed.
                if (item.getItemId() == R.id.notifications_graph) {
                    NavHostFragment.findNavController(this$0).navigate(R.id.notifications_graph, null, null, null);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                DeadlinesListFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (item.getItemId() == R.id.notifications_graph) {
                    NavHostFragment.findNavController(this$02).navigate(R.id.notifications_graph, null, null, null);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * The fragment is held for the listener's lifetime and used for both navigation and the view
     * model.
     */
    public DeadlinesListListener(DeadlinesListFragment deadlinesListFragment, int i) {
        this.kind = i;
        this.fragment = deadlinesListFragment;
    }
}
