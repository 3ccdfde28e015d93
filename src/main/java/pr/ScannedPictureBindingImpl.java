/*
 * Binds a ScannedPictureModel to one TouchImageView, which is also the layout root. setItem stores
 * the item, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings copies and
 * clears the mask under the lock, and when either bit is set it loads the item's picture URI into
 * the image.
 */
package pr;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import com.ortiz.touchview.TouchImageView;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScannedPictureBindingImpl extends ScannedPictureBinding {
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ScannedPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One slot and no id map: slot 0 is the root, which is the TouchImageView itself.
        super(bindingComponent, view, (TouchImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // -1 marks everything pending until invalidateAll replaces it with 2.
        this.dirtyFlags = -1;
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScannedPictureModel item = this.mItem;
        if ((flags & 3) != 0) {
            TouchImageView touchImageView = this.image;
            Intrinsics.checkNotNullParameter(touchImageView, "imageView");
            // Throws if no item has been set, so setItem must be called before the rebind that the
            // constructor schedules runs.
            Intrinsics.checkNotNullParameter(item, "item");
            touchImageView.setImageURI(item.getPictureUri());
        }
    }

    @Override
    public void setItem(ScannedPictureModel scannedPictureModel) {
        this.mItem = scannedPictureModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells property listeners that the item changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
