/*
 * Binds the label of a PelviRiaStoreDataFieldModel into a MaterialTextView placed with a
 * SwitchMaterial. This class sets nothing on the switch beyond passing it to the superclass.
 * setItem and invalidateAll mark dirty bits and request a rebind, and executeBindings applies the
 * label once per pass.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.objective.store.PelviRiaStoreDataFieldModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchInputBinding extends SwitchItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The switch is found by its input_field id into slot 2, while the container and label in
        // slots 0 and 1 come from tagged views, so mapBindings gets 3 slots.
        sViewsWithIds.put(app.selrovex.android.R.id.input_field, 2);
    }
    @NonNull
    public final MaterialTextView labelView;

    public long dirtyFlags = -1L;
    public SwitchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        super(bindingComponent, root
                , (SwitchMaterial) bindings[2]
                );
        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.labelView = (MaterialTextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable PelviRiaStoreDataFieldModel Item) {
        // Stores the model in the superclass's item field, the same field executeBindings reads
        // back, then notifies id 1 and requests a rebind.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemLabel = null;
        PelviRiaStoreDataFieldModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemLabel null, and TextViewBindingAdapter.setText is still
                // called with it.
                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, itemLabel);
        }
    }
}
