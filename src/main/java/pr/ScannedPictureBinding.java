/*
 * Base binding for a single scanned picture. It holds the zoomable TouchImageView and the current
 * ScannedPictureModel, which the subclass loads into the image. It registers no observable slots.
 */
package pr;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

public abstract class ScannedPictureBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int DEFAULT_VALUE;
    public final TouchImageView image;
    public ScannedPictureModel mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScannedPictureBinding(Object obj, View view, TouchImageView touchImageView) {
        super(obj, view, 0);
        this.image = touchImageView;
    }

    /**
     * Implementations store the item and request a rebind so the image shows its picture.
     */
    public abstract void setItem(ScannedPictureModel scannedPictureModel);
}
