/*
 * Routes the clusters screen's pull-to-refresh and toolbar menu clicks to the fragment's view
 * model as intents. A refresh sends Load, and the settings item sends SettingsClicked.
 */
package app.clusters2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selrovex.android.R;

import io.dorvodex.dossier.ui.clusters.list.ClustersFragment;
import io.dorvodex.dossier.ui.clusters.list.ViewIntent;

import kotlin.jvm.internal.Intrinsics;

public class ClustersToolbarListener
        implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    public final ClustersFragment fragment;

    public ClustersToolbarListener(ClustersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ClustersFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        f.viewModel().handleIntent(ViewIntent.Load.INSTANCE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ClustersFragment f = fragment;

        // Stays false for any other item, so the toolbar reports that item as not consumed here.
        boolean handled = false;
        Intrinsics.checkNotNullParameter(f, "this$0");

        if (item.getItemId() == R.id.screen_settings) {
            f.viewModel().handleIntent(ViewIntent.SettingsClicked.INSTANCE);
            handled = true;
        }

        return handled;
    }
}
