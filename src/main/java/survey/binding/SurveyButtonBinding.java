/*
 * Puts the text of a SurveyButtonModel on one MaterialButton through bindMaterialText. setModel
 * sets dirty bit 0x1 and requests a rebind. executeBindings then consumes the bits and binds the
 * text, passing null when mModel is null.
 */
package survey.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.selrovex.android.R;

import buttons.SurveyButtonModel;
import app.content.ContentBindingsKt;
import io.dorvodex.core.ui.common.Content;

public final class SurveyButtonBinding extends BaseSurveyButtonBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * Dirty bits are 0x1 for a replaced model and 0x2 for everything; the value starts at -1, but
     * invalidateAll in the constructor resets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public SurveyButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.button = (MaterialButton) bindings[0];

        // Clears the layout's binding tag from the button once mapBindings has located it.
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyButtonModel model = mModel;
        Content.Text modelText = null;
        Content.Text modelText1 = null;

        // Mask 0x3 covers both bits, so either a new model or a full invalidation rebinds the
        // text; with neither bit set, the button is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelText1 = model.text;
            }
            modelText = modelText1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ContentBindingsKt.bindMaterialText(this.button, modelText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind(); // Requests a call to executePendingBindings().
    }

    @Override
    public final void setModel(@Nullable SurveyButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
