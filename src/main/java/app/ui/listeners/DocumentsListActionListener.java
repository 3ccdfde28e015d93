/*
 * Handles two documents list events. A pull-to-refresh sends a refresh intent to the fragment's
 * view model. A toolbar menu click opens the notifications destination through the fragment's
 * navigation controller. Both menu branches run the same steps, so the kind value does not change
 * what a click does.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selrovex.android.R;
import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsListActionListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Chooses a branch in onMenuItemClick; every value gives the same behavior.
     */
    public final int kind;
    public final DocumentsListFragment fragment;

    public DocumentsListActionListener(DocumentsListFragment documentsListFragment, int kind) {
        this.kind = kind;
        this.fragment = documentsListFragment;
    }

    @Override
    public final void onRefresh() {
        int initialState = DocumentsListFragment.INITIAL_STATE;
        DocumentsListFragment documentsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
        // The refresh work is left to the view model, and this listener only forwards the intent.
        documentsListFragment.viewModel().handleIntent(DocumentsListViewIntent.RefreshAction.INSTANCE);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        // Starts true and is cleared only when the clicked item is not the notifications item,
        // which tells the toolbar that the click was not consumed.
        boolean handled = true;
        DocumentsListFragment documentsListFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
                // The same id is both the menu item compared here and the navigation target, so
                // the menu item and the destination must share it.
                if (item.getItemId() == R.id.notifications_graph) {
                    NavHostFragment.findNavController(documentsListFragment).navigate(R.id.notifications_graph, null, null, null);
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                int initialState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
                if (item.getItemId() == R.id.notifications_graph) {
                    NavHostFragment.findNavController(documentsListFragment).navigate(R.id.notifications_graph, null, null, null);
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
