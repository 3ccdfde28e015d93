/*
 * Tells a RecyclerView list diff how to match documents across updates. Two items count as the
 * same entry when their identifiers are equal, and they need rebinding when the models are not
 * fully equal. So a document whose fields change while its identifier stays the same is updated in
 * place instead of being removed and reinserted.
 */
package app.document.list;

import androidx.recyclerview.widget.DiffUtil;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDiffCallback extends DiffUtil.ItemCallback<DocumentModel> {
    /**
     * The callback holds no state, so a single shared instance can be passed to any list adapter.
     */
    public static final DocumentDiffCallback INSTANCE = new DocumentDiffCallback();

    @Override
    public final boolean areItemsTheSame(DocumentModel oldItem, DocumentModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
    }

    @Override
    public final boolean areContentsTheSame(DocumentModel oldItem, DocumentModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
