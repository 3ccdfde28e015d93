/*
 * DiffUtil callback for lists of BundleDetailModel. areItemsTheSame matches rows by slug, and only
 * for pairs matched that way does DiffUtil then ask areContentsTheSame, which compares the whole
 * models through their equals.
 */
package app.bundle;

import androidx.recyclerview.widget.DiffUtil;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares [BundleDetailModel] items: by slug for identity and by equality for content.
 */
public final class BundleDetailDiff extends DiffUtil.ItemCallback<BundleDetailModel> {
    /**
     * Holds no state, so one shared instance can be reused by every caller.
     */
    public static final BundleDetailDiff INSTANCE = new BundleDetailDiff();

    @Override
    public boolean areContentsTheSame(BundleDetailModel oldItem, BundleDetailModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(BundleDetailModel oldItem, BundleDetailModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual treats two null slugs as equal, so items without a slug match each
        // other.
        return Intrinsics.areEqual(oldItem.getSlug(), newItem.getSlug());
    }
}
