/*
 * Displays document models as a list, using DocumentDiffCallback to work out changes between
 * lists. onCreateViewHolder inflates a DocumentBinding row. onBindViewHolder puts the document
 * into the binding and sets two listeners that both report to the same action callback: clicking
 * the row sends a view intent, and the button opens a popup of the document's actions.
 */
package app.documents;

import app.dialog.ViewIntent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentBinding;

import app.document.list.DocumentDiffCallback;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsAdapter extends ListAdapter {

    public final Function1<ViewIntent, Unit> action;

    public DocumentsAdapter(Function1<ViewIntent, Unit> action) {
        super(DocumentDiffCallback.INSTANCE);

        this.action = action;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // A null item leaves the row without a document or new listeners.
        final DocumentModel item = (DocumentModel) getItem(position);
        if (item != null) {
            final Function1<ViewIntent, Unit> action = this.action;

            Intrinsics.checkNotNullParameter(action, "action");
            viewHolder.binding.setDocument(item);

            // Kind 0 selects the document branch of each listener, the row-click case here and the
            // popup-menu case below.
            DocumentClickListener listener = new DocumentClickListener(action, item, 0);
            viewHolder.binding.getRoot().setOnClickListener(listener);

            ItemClickListener itemListener = new ItemClickListener(0, item, action);
            viewHolder.binding.button.setOnClickListener(itemListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing false leaves the new view out of the parent, because RecyclerView attaches row
        // views itself.
        final DocumentBinding binding = DocumentBinding.inflate(inflater, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026         false,\n        )");
        return new DocumentViewHolder(binding);
    }

}
