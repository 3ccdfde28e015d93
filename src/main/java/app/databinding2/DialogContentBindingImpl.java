/*
 * Binds a card layout with image, title, message and close views, but writes no data into them.
 * The constructor maps five views, hands the close button and title to the superclass, clears the
 * root card's tag and calls invalidateAll. executeBindings only clears the flag, so
 * hasPendingBindings is true from construction until the first pass and false afterwards, unless
 * invalidateAll runs again. onFieldChange ignores every notification.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;
import app.selrovex.databinding.ItemNotificationBinding;

public final class DialogContentBindingImpl extends ItemNotificationBinding {
    /**
     * The image, title, message and close ids map to slots 1 to 4; slot 0 is the root card,
     * located without an id.
     */
    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sparseViewIds.put(R.id.title, 2);
        sparseViewIds.put(R.id.message, 3);
        sparseViewIds.put(R.id.close, 4);
    }

    public DialogContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sparseViewIds));
    }

    private DialogContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the close button from slot 4 and the title from slot 2.
        super(bindingComponent, view, (AppCompatImageButton) bindings[4], (TextView) bindings[2]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No expressions exist, so a pass consists only of clearing the pending flag under the
        // same lock invalidateAll uses.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Bit 1 marks the initial bind; it is cleared by the next executeBindings().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are registered, so every change notification is reported as not handled.
        return false;
    }
}
