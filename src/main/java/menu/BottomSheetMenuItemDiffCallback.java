/*
 * Tells ListAdapter how to compare old and new bottom-sheet menu items; the one shared instance
 * can serve every adapter.
 */
package menu;

import androidx.recyclerview.widget.DiffUtil;

import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetMenuItemDiffCallback extends DiffUtil.ItemCallback<BottomSheetMenuContent.BottomSheetMenuItem> {
    public static final BottomSheetMenuItemDiffCallback INSTANCE = new BottomSheetMenuItemDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(BottomSheetMenuContent.BottomSheetMenuItem bottomSheetMenuItem, BottomSheetMenuContent.BottomSheetMenuItem bottomSheetMenuItem2) {
        BottomSheetMenuContent.BottomSheetMenuItem oldItem = bottomSheetMenuItem;
        BottomSheetMenuContent.BottomSheetMenuItem newItem = bottomSheetMenuItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This relies on the item's own equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(BottomSheetMenuContent.BottomSheetMenuItem bottomSheetMenuItem, BottomSheetMenuContent.BottomSheetMenuItem bottomSheetMenuItem2) {
        BottomSheetMenuContent.BottomSheetMenuItem oldItem = bottomSheetMenuItem;
        BottomSheetMenuContent.BottomSheetMenuItem newItem = bottomSheetMenuItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is also judged by full equality, so any changed field makes DiffUtil treat the
        // row as removed and re-inserted rather than updated in place, and areContentsTheSame is
        // only reached for items that are already equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
