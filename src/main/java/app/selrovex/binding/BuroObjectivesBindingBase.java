/*
 * Holds the views of the objectives screen layout as final fields, together with the view model
 * whose state drives them. A subclass passes the inflated views in through the constructor and
 * implements setViewModel. The static inflate method builds the fragment_buro_objectives layout
 * with the data binding library's default component.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout;
import io.dorvodex.objective.ui.buro.BuroObjectivesViewModel;
import io.dorvodex.objective.ui.objectives.view.LevelBannerView;

public abstract class BuroObjectivesBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public static final int bindingRootId = 0;

    public final ExpandableAppBarLayout appBar;
    public final LevelBannerView levelBanner;
    public final RecyclerView objectivesList;
    /**
     * Root layout.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;
    /**
     * The subclass's setViewModel sets this and executeBindings reads it; getViewModel only
     * returns it and schedules no rebind.
     */
    public BuroObjectivesViewModel mViewModel;

    public BuroObjectivesBindingBase(Object _bindingComponent, View _root
        , ExpandableAppBarLayout appBar, LevelBannerView levelBanner, RecyclerView objectivesList
        , SwipeRefreshLayout refreshLayout, MaterialTextView subtitleView, MaterialTextView titleView
        , MaterialToolbar toolbar
    ) {
        // The 1 reserves one observed local field, which the subclass fills with the view model's
        // state LiveData.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.levelBanner = levelBanner;
        this.objectivesList = objectivesList;
        this.refreshLayout = refreshLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public BuroObjectivesViewModel getViewModel() { return mViewModel; }

    public static BuroObjectivesBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal looks up the binding for fragment_buro_objectives; with attachToRoot
        // false, the inflated root is not added to the parent.
        return inflateInternal(inflater, app.selrovex.android.R.layout.fragment_buro_objectives, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation must store the model and raise a dirty bit so the next executeBindings
     * reads the new model's state.
     */
    public abstract void setViewModel(BuroObjectivesViewModel viewModel);
}
