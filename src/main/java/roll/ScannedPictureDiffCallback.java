/*
 * Decides item identity and content equality for ScannedPictureAdapter's list diffing, using model
 * equality for both checks. Because identity also uses equals, any change to a model makes
 * DiffUtil treat it as a different item, so it reports a removal and an insertion rather than a
 * change.
 */
package roll;

import androidx.recyclerview.widget.DiffUtil;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScannedPictureDiffCallback extends DiffUtil.ItemCallback {
    public static final ScannedPictureDiffCallback INSTANCE = new ScannedPictureDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ScannedPictureModel oldModel = (ScannedPictureModel) obj;
        ScannedPictureModel newModel = (ScannedPictureModel) obj2;
        Intrinsics.checkNotNullParameter(oldModel, "oldItem");
        Intrinsics.checkNotNullParameter(newModel, "newItem");
        return Intrinsics.areEqual(oldModel, newModel);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ScannedPictureModel oldModel = (ScannedPictureModel) obj;
        ScannedPictureModel newModel = (ScannedPictureModel) obj2;
        Intrinsics.checkNotNullParameter(oldModel, "oldItem");
        Intrinsics.checkNotNullParameter(newModel, "newItem");
        return Intrinsics.areEqual(oldModel, newModel);
    }
}
