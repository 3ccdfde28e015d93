/*
 * Holds the SwipeRefreshLayout and RecyclerView of a refreshable list layout as final fields.
 * Subclasses map the views and supply all binding logic.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final RecyclerView objectivesList;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshableListBindingBase(Object _bindingComponent, View _root
        , SwipeRefreshLayout refreshLayout, RecyclerView objectivesList
    ) {
        // The 1 reserves one observed local field, in which a subclass can register an observable
        // that triggers rebinds.
        super(_bindingComponent, _root, 1);
        this.objectivesList = objectivesList;
        this.refreshLayout = refreshLayout;
    }

}
