/*
 * Keeps the inflated document binding with its root view, so the adapter can bind data and set
 * listeners.
 */
package app.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {

    public final DocumentBinding binding;

    public DocumentViewHolder(DocumentBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

}
