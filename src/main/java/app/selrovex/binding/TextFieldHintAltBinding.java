/*
 * Binds the hint of a PelviRiaStoreDataFieldModel onto a TextInputEditText that sits inside a
 * TextInputLayout and a root ConstraintLayout. setTextFieldModel and invalidateAll record dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock and, if
 * either bit was set, sets the edit text's hint. The typed text is not bound here, and changes
 * inside the model reach the view only through another setter call or invalidateAll.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.objective.store.PelviRiaStoreDataFieldModel;

public final class TextFieldHintAltBinding extends BaseTextFieldAltBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The TextInputLayout is found by id into slot 2, while the root container and the edit
        // text come from tagged views in slots 0 and 1.
        sViewsWithIds.put(app.selrovex.android.R.id.input_container, 2);
    }

    public long dirtyFlags = -1L;
    public TextFieldHintAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        // the input container is mapped but not kept
        TextInputLayout inputContainer = (TextInputLayout) bindings[2];
        super(bindingComponent, root
                , (TextInputEditText) bindings[1]
                );
        this.editText.setTag(null);
        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Both bits fall inside the 0x3 mask, so a
                // full pass still happens.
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
    public final void setTextFieldModel(@Nullable PelviRiaStoreDataFieldModel TextFieldModel) {
        this.mTextFieldModel = TextFieldModel;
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
        PelviRiaStoreDataFieldModel textFieldModel = mTextFieldModel;
        String textFieldModelHint = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (textFieldModel != null) {
                    // read textFieldModel.hint
                    textFieldModelHint = textFieldModel.hint;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The hint is set on the edit text itself, not on the surrounding TextInputLayout. A
            // null model sets a null hint.
            this.editText.setHint(textFieldModelHint);
        }
    }
}
