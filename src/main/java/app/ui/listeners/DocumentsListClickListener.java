/*
 * Turns a view click into a documents list intent for the fragment's view model, with the kind
 * fixed at construction choosing which intent is sent.
 */
package app.ui.listeners;

import android.view.View;

import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsListClickListener implements View.OnClickListener {

    /**
     * 0 clears the current selection, and every other value closes search mode.
     */
    public final int kind;
    public final DocumentsListFragment fragment;

    public DocumentsListClickListener(DocumentsListFragment documentsListFragment, int kind) {
        this.kind = kind;
        this.fragment = documentsListFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DocumentsListFragment documentsListFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
                documentsListFragment.viewModel().handleIntent(DocumentsListViewIntent.SelectionAction.ClearSelectionAction.INSTANCE);
                return;
            }
            default: {
                int initialState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
                // Any kind other than 0 lands here, so an unexpected kind closes search rather
                // than failing.
                documentsListFragment.viewModel().handleIntent(DocumentsListViewIntent.SearchModeAction.CloseSearchAction.INSTANCE);
                return;
            }
        }
    }
}
