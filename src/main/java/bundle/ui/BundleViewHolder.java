/*
 * Gives the two row types one bind contract. Each holder stores the model in its data-binding
 * object and puts a click listener on contentLayout that carries the callback, the model and the
 * value 2. The bundle holder uses DocumentClickListener and the category holder uses
 * ItemClickListener.
 */
package bundle.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.DocumentClickListener;
import app.documents.ItemClickListener;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import dossier.ui.databinding.AbstractBundleBinding;
import dossier.ui.databinding.AbstractCategoryBinding;

public abstract class BundleViewHolder extends RecyclerView.ViewHolder {

    public BundleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The adapter calls this on every rebind, and recycled holders get a new model each time.
     */
    public abstract void bind(BundleModel model, Function1<? super BundleModel, Unit> action);

    public static final class BundleItemViewHolder extends BundleViewHolder {
        public final AbstractBundleBinding binding;

        public BundleItemViewHolder(AbstractBundleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(BundleModel model, Function1<? super BundleModel, Unit> action) {
            binding.setBundle(model);
            // A new listener replaces the one from the previous item, so a click never reports a
            // stale model.
            binding.contentLayout.setOnClickListener(new DocumentClickListener(action, model, 2));
        }
    }

    public static final class CustomBundleViewHolder extends BundleViewHolder {
        public final AbstractCategoryBinding binding;

        public CustomBundleViewHolder(AbstractCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(BundleModel model, Function1<? super BundleModel, Unit> action) {
            binding.setBundle(model);
            // Same wiring as the bundle holder, but with ItemClickListener in place of
            // DocumentClickListener.
            binding.contentLayout.setOnClickListener(new ItemClickListener(action, model, 2));
        }
    }
}
