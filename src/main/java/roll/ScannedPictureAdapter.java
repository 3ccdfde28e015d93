/*
 * A RecyclerView ListAdapter that shows ScannedPictureModel items. Each row is inflated from a
 * data-binding layout and wrapped in a ScannedPictureViewHolder. Binding a row hands the model at
 * that position to the binding. List updates are diffed with the shared
 * ScannedPictureDiffCallback.
 */
package roll;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.android.R;

import pr.ScannedPictureBinding;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScannedPictureAdapter extends ListAdapter {
    public ScannedPictureAdapter() {
        // The singleton callback decides which rows are inserted, removed or rebound when a new
        // list is submitted.
        super(ScannedPictureDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScannedPictureViewHolder scannedPictureViewHolder = (ScannedPictureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(scannedPictureViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The cast assumes every submitted item is a ScannedPictureModel. The binding's generated
        // code then refreshes the row's views.
        scannedPictureViewHolder.binding.setItem((ScannedPictureModel) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        ScannedPictureBinding scannedPictureBinding = (ScannedPictureBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_scanned_picture, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(scannedPictureBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ScannedPictureViewHolder(scannedPictureBinding);
    }
}
