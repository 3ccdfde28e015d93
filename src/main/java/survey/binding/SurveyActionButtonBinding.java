/*
 * Binds a SurveyButtonModel's text onto a single MaterialButton. setModel stores the model and
 * raises dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags and passes
 * the model's text to bindMaterialText, or null when there is no model.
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

public final class SurveyActionButtonBinding extends BaseSurveyActionButtonBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the initial all-bits value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SurveyActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.button = (MaterialButton) bindings[0];

        this.button.setTag(null);
        // Tagging the root lets data-binding lookups on this view return this binding rather than
        // creating another.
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
            // Flags are copied and cleared under the lock, so a setModel that races with this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyButtonModel model = mModel;
        Content.Text modelText = null;
        Content.Text modelText1 = null;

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
        // No fields are registered for observation, so this returns false and never schedules a
        // rebind.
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
