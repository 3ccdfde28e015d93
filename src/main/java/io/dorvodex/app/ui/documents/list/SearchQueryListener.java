package io.dorvodex.app.ui.documents.list;

import androidx.appcompat.widget.SearchView;

import kotlin.text.StringsKt;

/**
 * Forwards both search callbacks to the list view model as a trimmed query, so submit and text
 * change are handled the same way.
 */
public final class SearchQueryListener implements SearchView.m_2 {
    public final DocumentsListFragment fragment;

    public SearchQueryListener(final DocumentsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(String query) {
        final DocumentsListViewModel viewModel = fragment.getViewModel();
        // A null query is treated as an empty one so trimming never fails and the filter is
        // cleared.
        if (query == null) query = "";
        viewModel.handleViewIntent(new DocumentsListViewIntent.UpdateQueryAction(StringsKt.trim(query).toString()));
    }

    @Override
    public final void b(String query) {
        final DocumentsListViewModel viewModel = fragment.getViewModel();
        if (query == null) query = "";
        viewModel.handleViewIntent(new DocumentsListViewIntent.UpdateQueryAction(StringsKt.trim(query).toString()));
    }
}
