/*
 * Binds a four-view layout in which only the title text is ever written. The constructor maps the
 * views, clears their binding tags and calls invalidateAll, which sets bit 2 and requests a
 * rebind. executeBindings then takes and clears the flags and, when bit 1 or 2 is set, passes null
 * to bindText for the title. Nothing is observed, so only another invalidateAll schedules more
 * work.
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

public final class ConstraintBindingImpl extends ConstraintBinding {
    /**
     * The avatar and title ids map to slots 2 and 3; slot 0, the root, and slot 1, titleText, are
     * found without this map.
     */
    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        sparseIntArray.put(R.id.avatar, 2);
        sparseViewIds.put(R.id.title, 3);
    }

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sparseViewIds));
    }

    private ConstraintBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes titleText and slot 0 becomes rootLayout, in the superclass's parameter
        // order.
        super(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        TextView textView2 = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Reading and resetting in one locked step keeps a concurrent invalidateAll from being
        // lost: it is either consumed by this pass or starts the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 holds bits 1 and 2; after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // title is bound.
        if ((flags & 3) != 0) {
            ContentBindingsKt.bindText(this.titleText, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 triggers the single null text bind in executeBindings().
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so only invalidateAll() marks this binding dirty.
        return false;
    }
}
