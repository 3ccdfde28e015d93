/*
 * Binds an ObjectiveModel onto one MaterialButton, setting the button's image from the model's
 * icon and its text from the model's title. The setter and invalidateAll record dirty bits and
 * request a rebind, and executeBindings consumes the bits under the lock and applies both values.
 * Fields changed inside the model are not watched, so the button refreshes only on another setter
 * call or invalidateAll.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.content.ContentBindingsKt;
import image.ImageBindingAdapter;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

public final class ButtonObjectiveBinding extends BaseButtonBinding  {

    public long dirtyFlags = -1L;
    public ButtonObjectiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root
                , (MaterialButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.button.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops a pending 0x1. Both bits fall
                // inside the 0x3 mask, so the next pass still rebinds everything.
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
    public final void setObjectiveModel(@Nullable ObjectiveModel ObjectiveModel) {
        this.mObjectiveModel = ObjectiveModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter call made while
            // bindings run sets a fresh bit and requests another pass, instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Content.Text objectiveModelDefaultBtnContent = null;
        ObjectiveModel objectiveModel = mObjectiveModel;
        Content.Image objectiveModelDefaultBtnImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (objectiveModel != null) {
                    // read objectiveModel.defaultBtnContent
                    objectiveModelDefaultBtnContent = objectiveModel.title;
                    // read objectiveModel.defaultBtnImage
                    objectiveModelDefaultBtnImage = objectiveModel.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.button, objectiveModelDefaultBtnImage);
            ContentBindingsKt.bindMaterialText(this.button, objectiveModelDefaultBtnContent);
        }
    }
}
