/*
 * Serves the documents list in two roles. It tells the swipe-refresh layout whether the list can
 * still scroll toward its top. It also receives the scanner result: a successful scan makes the
 * fragment's view model refresh the list, and any other result is ignored.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.AbstractDocumentsListBinding;
import app.dialog.BaseFragment;

import androidx.viewbinding.ViewBinding;

import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;

import scanner.ScannerResult;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsListCallbacks implements ActivityResultCallback, SwipeRefreshLayout.OnChildScrollUpCallback {

    public final DocumentsListFragment fragment;

    public DocumentsListCallbacks(DocumentsListFragment documentsListFragment) {
        this.fragment = documentsListFragment;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, android.view.View child) {
        int initialState = DocumentsListFragment.INITIAL_STATE;
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<anonymous parameter 0>");
        ViewBinding binding = baseFragment.binding;
        Intrinsics.checkNotNull(binding);
        // Direction -1 asks whether the list can scroll toward its top, and while that is true the
        // refresh layout does not start a refresh on a pull. The fragment's binding must be
        // non-null here.
        return ((AbstractDocumentsListBinding) binding).recyclerView.canScrollVertically(-1);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast expects the launcher to deliver a ScannerResult; any other type throws
        // ClassCastException.
        ScannerResult scannerResult = (ScannerResult) result;
        int initialState = DocumentsListFragment.INITIAL_STATE;
        DocumentsListFragment documentsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
        // Failed or cancelled results leave the list as it is.
        if (scannerResult instanceof ScannerResult.Success) {
            documentsListFragment.viewModel().handleIntent(DocumentsListViewIntent.RefreshAction.INSTANCE);
        }
    }
}
