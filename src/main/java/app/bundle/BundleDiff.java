/*
 * Applies the same slug-then-equals comparison to BundleModel items, so DiffUtil can tell moved or
 * changed rows apart from inserted and removed ones.
 */
package app.bundle;

import androidx.recyclerview.widget.DiffUtil;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares [BundleModel] items: by slug for identity and by equality for content.
 */
public final class BundleDiff extends DiffUtil.ItemCallback<BundleModel> {
    public static final BundleDiff INSTANCE = new BundleDiff();

    @Override
    public boolean areContentsTheSame(BundleModel oldItem, BundleModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning false here makes DiffUtil report the matched item as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(BundleModel oldItem, BundleModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A changed slug makes DiffUtil treat the pair as one removal plus one insertion.
        return Intrinsics.areEqual(oldItem.getSlug(), newItem.getSlug());
    }
}
