/*
 * Declares the deadlines list screen's views, from app bar and toolbars to the RecyclerView and
 * SwipeRefreshLayout, and the DeadlinesListViewModel whose state drives them. A subclass
 * implements setViewModel and the binding logic; setVariable rejects every id, so the view model
 * is set only through that setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.dorvodex.deadlines.ui.list.DeadlinesListViewModel;

public abstract class DeadlinesListBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
	public final AppBarLayout appBar;

	public final MaterialButton tutorialButton;

	public final CollapsingToolbarLayout collapsingToolbar;

	public final RecyclerView list;

	public final SwipeRefreshLayout refreshLayout;

	public final MaterialToolbar toolbarTop;

	public final MaterialToolbar toolbarBottom;

	/**
	 * Set by setViewModel and read again on each rebind, so replacing it swaps the state the
	 * screen follows.
	 */
	public DeadlinesListViewModel viewModel;

	public DeadlinesListBinding(java.lang.Object _bindingComponent, View _root,
			AppBarLayout appBar,
			MaterialButton tutorialButton,
			CollapsingToolbarLayout collapsingToolbar,
			RecyclerView list,
			SwipeRefreshLayout refreshLayout,
			MaterialToolbar toolbarTop,
			MaterialToolbar toolbarBottom) {
		// Reserves one observable field slot, which the subclass uses to watch the view model's
		// state LiveData.
		super(_bindingComponent, _root, 1);
		this.appBar = appBar;
		this.tutorialButton = tutorialButton;
		this.collapsingToolbar = collapsingToolbar;
		this.list = list;
		this.refreshLayout = refreshLayout;
		this.toolbarTop = toolbarTop;
		this.toolbarBottom = toolbarBottom;
	}

	public abstract void setViewModel(DeadlinesListViewModel viewModel);
}
