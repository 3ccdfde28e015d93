/*
 * Declares the clusters screen's app bar, list, refresh layout and toolbar as final fields, plus a
 * public view model field. Implementing setViewModel is left to ClustersBinding.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClustersBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * ClustersBinding reads this on each rebind pass; assigning it directly sets no dirty bit,
     * unlike setViewModel.
     */
    public io.dorvodex.dossier.ui.clusters.list.ClustersViewModel viewModel;
    public ClustersBindingBase(Object _bindingComponent, View _root, io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout appBar, androidx.recyclerview.widget.RecyclerView list, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // One observed field, matching the single LiveData registration ClustersBinding makes
        // under id 0.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable io.dorvodex.dossier.ui.clusters.list.ClustersViewModel ViewModel);
    public static final int bindingId = 0;
}
