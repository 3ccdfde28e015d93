/*
 * Holds the views of the upload-options layout, which has no bound expressions. The constructor
 * maps nine views, passes the close button and three picker or scanner buttons to the base class,
 * and only casts the rest to check their types. Because nothing is bound, invalidateAll just sets
 * one dirty bit and executeBindings only clears it.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import io.dorvodex.core.ui.widget.RealtimeBlurViewHilt;

public final class ImportOptionsBinding extends ImportOptionsBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The eight ids take slots 1 to 8; slot 0 is the root ConstraintLayout, found through its
        // binding tag.
        sViewsWithIds.put(app.selrovex.android.R.id.padding, 1);
        sViewsWithIds.put(app.selrovex.android.R.id.content, 2);
        sViewsWithIds.put(app.selrovex.android.R.id.btn_close, 3);
        sViewsWithIds.put(app.selrovex.android.R.id.title, 4);
        sViewsWithIds.put(app.selrovex.android.R.id.message, 5);
        sViewsWithIds.put(app.selrovex.android.R.id.btn_open_scanner, 6);
        sViewsWithIds.put(app.selrovex.android.R.id.btn_open_document_picker, 7);
        sViewsWithIds.put(app.selrovex.android.R.id.btn_open_image_picker, 8);
    }
    public ImportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ImportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the close button, 7 the document picker, 8 the image picker and 6 the scanner;
        // a layout view of another class makes its cast throw ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[6]
            );
        // type checks for views that get no field
        ConstraintLayout content = (ConstraintLayout) bindings[2];
        TextView message = (TextView) bindings[5];
        RealtimeBlurViewHilt padding = (RealtimeBlurViewHilt) bindings[1];
        AppCompatTextView title = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return it from its root view later.
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; any nonzero value makes hasPendingBindings report true
            // until the next executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no values to push to views, so a rebind only resets the flags to zero.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class reserves no observed fields, so no change can trigger a rebind.
        return false;
    }

    /**
     * Has no body here, so calling it attaches no handlers to the buttons.
     */
    @Override
    public final void setHandlers() {
    }

}
