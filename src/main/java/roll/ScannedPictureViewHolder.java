package roll;

import androidx.recyclerview.widget.RecyclerView;

import pr.ScannedPictureBinding;

/**
 * Keeps the row's inflated binding so onBindViewHolder can set its item. The binding's root
 * becomes the item view.
 */
public final class ScannedPictureViewHolder extends RecyclerView.ViewHolder {
    public final ScannedPictureBinding binding;

    public ScannedPictureViewHolder(ScannedPictureBinding scannedPictureBinding) {
        super(scannedPictureBinding.getRoot());
        this.binding = scannedPictureBinding;
    }
}
