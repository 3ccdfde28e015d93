/*
 * Tells a SwipeRefreshLayout whether its clusters list can still scroll up, so a pull starts a
 * refresh only at the top of the list.
 */
package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.BaseFragment;
import dossier.ui.databinding.ClustersBindingBase;
import io.dorvodex.dossier.ui.clusters.list.ClustersFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe-to-refresh child scroll check; kind 26 (the only one created) is the clusters list: the
 * list can still scroll up unless it is at its top.
 */
public final class IndexedCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout layout, android.view.View child) {
        // The target must be a ClustersFragment; any other object fails with ClassCastException.
        BaseFragment fragment = (ClustersFragment) target;
        ViewBinding binding = fragment.binding;
        // Throws when the binding is null, so the callback must only run while the fragment's view
        // exists.
        Intrinsics.checkNotNull(binding);
        // Direction -1 asks about scrolling up; at the top this returns false and the refresh
        // gesture takes over.
        return ((ClustersBindingBase) binding).list.canScrollVertically(-1);
    }
}
