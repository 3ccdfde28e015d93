/*
 * Allows the clusters list's pull-to-refresh only while the app bar is fully expanded, so that a
 * downward drag first opens the bar instead of starting a refresh.
 */
package app.clusters2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import app.dialog.BaseFragment;
import dossier.ui.databinding.ClustersBindingBase;

import io.dorvodex.dossier.ui.clusters.list.ClustersFragment;

import kotlin.jvm.internal.Intrinsics;

public class ClustersAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final ClustersFragment fragment;

    public ClustersAppBarListener(ClustersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        BaseFragment f = fragment;

        Intrinsics.checkNotNullParameter(f, "this$0");
        ViewBinding vb = f.binding;
        // The view binding must still be set, so this listener must not fire after the fragment's
        // view is destroyed.
        Intrinsics.checkNotNull(vb);
        ClustersBindingBase b = (ClustersBindingBase) vb;
        b.refreshLayout.setEnabled(verticalOffset == 0);
    }
}
