/*
 * Matches Setting items for a RecyclerView list diff, using full equality both to decide identity
 * and to compare contents. As a result, a setting that changes in any field counts as a different
 * item. The diff then reports it as removed and inserted rather than updated in place.
 */
package app.settings.list;

import androidx.recyclerview.widget.DiffUtil;

import io.dorvodex.app.ui.settings.model.Setting;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDiffCallback extends DiffUtil.ItemCallback<Setting> {
    public static final SettingDiffCallback INSTANCE = new SettingDiffCallback();

    @Override
    public final boolean areItemsTheSame(Setting oldItem, Setting newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Setting oldItem, Setting newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
