/*
 * Shows CategoryModel chips in a ListAdapter. Submitted lists are diffed by slug, and each bind
 * pushes the model into the chip binding and attaches a fresh click listener that hands the bound
 * category to onFilter.
 */
package io.dorvodex.dossier.ui.bundle.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.ItemClickListener;
import app.selrovex.android.R;
import dossier.ui.databinding.CategoryFilterBinding;
import io.dorvodex.dossier.ui.category.model.CategoryModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The category chips of the bundle lists; a tap hands its category to {@code onFilter}. */
public final class CategoriesAdapter extends ListAdapter<CategoryModel, CategoriesAdapter.ChipHolder> {
    private final Function1<CategoryModel, Unit> onFilter;

    public CategoriesAdapter(Function1<CategoryModel, Unit> onFilter) {
        // The same slug means the same chip; if any other field differs, the chip is rebound in
        // place instead of being removed and inserted.
        super(new DiffUtil.ItemCallback<CategoryModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull CategoryModel oldItem, @NonNull CategoryModel newItem) {
                // The old slug is dereferenced, so it must be non-null.
                return oldItem.getSlug().equals(newItem.getSlug());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CategoryModel oldItem, @NonNull CategoryModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onFilter = onFilter;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches holder views itself.
        return new ChipHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_category_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        CategoryModel category = getItem(position);
        holder.binding.setModel(category);
        // Applies the model now, inside bind, so a recycled chip doesn't show its previous
        // category for a frame.
        holder.binding.executePendingBindings();
        // A new listener per bind captures the current category, so a recycled holder never
        // reports the one it showed before. The item comes back untyped, hence the cast.
        holder.binding.button.setOnClickListener(new ItemClickListener(it -> onFilter.invoke((CategoryModel) it), category, 3));
    }

    public static final class ChipHolder extends RecyclerView.ViewHolder {
        public final CategoryFilterBinding binding;

        ChipHolder(CategoryFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
