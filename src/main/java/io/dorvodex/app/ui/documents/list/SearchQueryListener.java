/*
 * Forwards the search box text to the documents list view model as an UpdateQueryAction, treating
 * a submit and each text change the same way.
 */
package io.dorvodex.app.ui.documents.list;

import androidx.appcompat.widget.SearchView;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final DocumentsListFragment fragment;

    public SearchQueryListener(final DocumentsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        final DocumentsListViewModel viewModel = fragment.getViewModel();
        // A null query becomes an empty string, and surrounding whitespace is trimmed, so "  tax
        // " and "tax" produce the same query.
        if (query == null) query = "";
        viewModel.handleIntent(new DocumentsListViewIntent.UpdateQueryAction(StringsKt.trim(query).toString()));
        // Returning true marks the event as handled, so the SearchView takes no default action of
        // its own.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        final DocumentsListViewModel viewModel = fragment.getViewModel();
        if (query == null) query = "";
        viewModel.handleIntent(new DocumentsListViewIntent.UpdateQueryAction(StringsKt.trim(query).toString()));
        return true;
    }
}
