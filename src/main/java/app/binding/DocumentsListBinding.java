/*
 * Binds the documents list screen to a DocumentsListViewModel's state LiveData. setViewModel or a
 * LiveData change sets a dirty bit and asks for a rebind; executeBindings then reads the current
 * DocumentsListViewState once and pushes its flags to the tutorial, empty, not-found, refresh and
 * search views, and the unread count to both toolbars. The dirty bits are 1 for a state change, 2
 * for a new view model and 4 for invalidateAll, each set under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;
import app.common.model.TriState;
import app.ui.binding.ToolbarBindingAdapter;
import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.documents.list.DocumentsListViewModel;
import io.dorvodex.app.ui.documents.list.DocumentsListViewState;
import io.dorvodex.app.ui.documents.list.widget.NoUserDocumentsView;
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel;

public final class DocumentsListBinding extends AbstractDocumentsListBinding {

    /**
     * Slot indexes for views found by id; slots 0 to 8 are filled by mapBindings without this
     * table, so these start at 9.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.btn_tutorial, 9);
        viewIndexes.put(R.id.list, 10);
        viewIndexes.put(R.id.appbar, 11);
        viewIndexes.put(R.id.collapsing_toolbar, 12);
        viewIndexes.put(R.id.screen_clusters_title, 13);
        viewIndexes.put(R.id.screen_clusters_subtitle, 14);
        viewIndexes.put(R.id.fab_add, 15);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final NoUserDocumentsView noUserDocumentsView;
    public final FrameLayout documentsLayout;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 4; bits 1, 2 and 4 are the
     * only ones executeBindings looks at.
     */
    public long dirtyFlags = -1L;

    public DocumentsListBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 8 plus the seven ids in viewIndexes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes);
        AppBarLayout appbar = (AppBarLayout) bindings[11];
        MaterialButton btnTutorial = (MaterialButton) bindings[9];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[12];
        FloatingActionButton fabAdd = (FloatingActionButton) bindings[15];
        RecyclerView list = (RecyclerView) bindings[10];
        SwipeRefreshLayout refreshList = (SwipeRefreshLayout) bindings[3];
        MaterialTextView screenClustersSubtitle = (MaterialTextView) bindings[14];
        MaterialTextView screenClustersTitle = (MaterialTextView) bindings[13];
        // Slot 6 is cast to SearchView and slots 7 and 2 to MaterialToolbar for the base class;
        // the refresh layout comes from slot 3.
        super(bindingComponent, root, appbar, btnTutorial, collapsingToolbar, fabAdd, list, refreshList, (SearchView) bindings[6], (MaterialToolbar) bindings[7], (MaterialToolbar) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.noUserDocumentsView = (NoUserDocumentsView) bindings[4];
        this.noUserDocumentsView.setTag(null);
        this.documentsLayout = (FrameLayout) bindings[5];
        this.documentsLayout.setTag(null);
        // Slot 8 is an included layout; when present it must contain no_document_title, otherwise
        // construction fails with a NullPointerException naming the missing id.
        Object contentBinding = bindings[8];
        if (contentBinding != null) {
            View include = (View) contentBinding;
            if (ViewBindings.findChildViewById(include, R.id.no_document_title) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(include.getResources().getResourceName(R.id.no_document_title)));
            }
            ConstraintLayout contentClusters = (ConstraintLayout) include;
        }
        // Clears the tags of the views stored by the base class after mapping, as is done for the
        // views above.
        this.refreshLayout.setTag(null);
        this.searchView.setTag(null);
        this.toolbar.setTag(null);
        this.secondaryToolbar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; a change with fieldId
        // 0 marks bit 1 and returns true so a rebind follows. Any other ids return false and leave
        // the flags alone.
        if (localFieldId == 0) {
            LiveData<?> stateLiveData0 = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(DocumentsListViewModel viewModel) {
        // Bit 2 makes the next executeBindings re-read state from the new view model, even when it
        // is null.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are swapped to 0 under the lock, so a change arriving while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // Masking with 7 keeps bits 1, 2 and 4; any of them set means a full rebind, since every
        // view depends on the same state.
        long flags = dirtyFlags & 7L;
        // Defaults used when the view model, its LiveData or its value is null: each visibility
        // flag is false, refreshing is off and the unread count is 0.
        int unread = 0;
        boolean loading = false;
        boolean noUserDocuments = false;
        boolean documentNotFound = false;
        boolean searchEnable = false;
        boolean showTutorial = false;
        boolean showRefresh = false;
        if (flags != 0L) {
            LiveData state = null;
            if (viewModel != null) {
                state = viewModel.stateLiveData;
            }
            // Registers the current LiveData in slot 0 so its changes reach onFieldChange; doing
            // this on every pass follows a swapped view model.
            updateLiveDataRegistration(0, state);
            DocumentsListViewState value = state != null ? (DocumentsListViewState) state.getValue() : null;
            if (value != null) {
                searchEnable = value.getSearchEnable();
                TriState tutorialDisplayed = value.getTutorialDisplayed();
                loading = value.getLoading();
                NotificationsStateModel notificationsModel = value.getNotificationsState();
                noUserDocuments = value.getNoUserDocuments();
                documentNotFound = value.getDocumentNotFound();
                // tutorialDisplayed selects at most one of the two views: FALSE sets showTutorial
                // for the coordinator layout, TRUE sets showRefresh for the refresh layout, and
                // any other value leaves both false. Example: TRUE gives showTutorial false and
                // showRefresh true.
                showTutorial = tutorialDisplayed == TriState.FALSE;
                showRefresh = tutorialDisplayed == TriState.TRUE;
                // A state without a notifications model reports 0 unread.
                unread = notificationsModel != null ? notificationsModel.getNotificationsUnread() : 0;
            }
        }
        // Both toolbars get the same unread count, and the refreshing spinner follows loading
        // whether or not the refresh layout is shown.
        if (flags != 0L) {
            util.ArrayHelper.setVisible(this.coordinatorLayout, showTutorial);
            util.ArrayHelper.setVisible(this.noUserDocumentsView, noUserDocuments);
            util.ArrayHelper.setVisible(this.documentsLayout, documentNotFound);
            util.ArrayHelper.setVisible(this.refreshLayout, showRefresh);
            this.refreshLayout.setRefreshing(loading);
            util.ArrayHelper.setVisible(this.searchView, searchEnable);
            ToolbarBindingAdapter.bindNotificationsGraph(this.toolbar, unread);
            ToolbarBindingAdapter.bindNotificationsGraph(this.secondaryToolbar, unread);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit set only here, and the mask of 7 in executeBindings includes it, so the
            // first pass after construction binds every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
