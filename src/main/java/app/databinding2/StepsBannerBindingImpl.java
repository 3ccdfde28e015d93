/*
 * Concrete steps banner binding: the constructor maps the inflated tree into a five-slot array,
 * stores four views through the base class and schedules a first rebind. Dirty bits live in one
 * long guarded by the instance lock. invalidateAll sets them and requests a rebind, and
 * executeBindings takes and clears them, then hands null to the shared content adapters for the
 * title, image and subtitle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;
import app.content.ContentBindingsKt;

public final class StepsBannerBindingImpl extends StepsBannerBinding {
    /**
     * Extra id-to-slot map for mapBindings; the box id lands in slot 4, past the four views the
     * base class keeps.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts as all bits set so the very first rebind runs every expression; invalidateAll() then narrows it
     * to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.steps_banner_box, 4);
    }

    public StepsBannerBindingImpl(DataBindingComponent component, View view) {
        // Five slots: 0 is the root box, 1 the subtitle, 2 the title, 3 the image and 4 the box
        // found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    private StepsBannerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super((Object) component, view, (TextView) bindings[2],
               (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ConstraintLayout bannerBoxlayout = (ConstraintLayout) bindings[4];
        this.titleText.setTag(null);
        this.bannerImage.setTag(null);
        this.stepsBannerBox.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step keeps any invalidation that arrives
            // while the bindings below run set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0x3 covers bit 0x2 from invalidateAll, so every rebind after it runs the adapters,
        // always with null because there are no variables.
        if ((dirtyFlags & 0x3) != 0) {
            ContentBindingsKt.bindButton(this.titleText, null);
            ContentBindingsKt.setImage(this.bannerImage, null);
            ContentBindingsKt.bindText(this.subtitleText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
