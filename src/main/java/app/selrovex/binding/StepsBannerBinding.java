/*
 * Binds a LevelModel to a steps banner. setStepsModel stores the model, sets bit 0x1 and requests
 * a rebind. executeBindings then pushes the model's button, image and description2 into the title,
 * icon and subtitle views. The model is not observed, so changes inside the same model object
 * appear only after setStepsModel or invalidateAll runs again.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.core.ui.common.Content;
import objectives.model.LevelModel;
import app.content.ContentBindingsKt;

public final class StepsBannerBinding extends BaseStepsBannerBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The box view takes slot 4; slots 0 to 3 are the tagged views that carry bound values.
        sViewsWithIds.put(app.selrovex.android.R.id.steps_banner_box, 4);
    }
    public StepsBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four tagged views plus the box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private StepsBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title, 3 the icon, 0 the root container and 1 the subtitle.
        super(bindingComponent, root, (MaterialTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[1]
            );
        // type check for a view that gets no field
        ConstraintLayout stepsBannerBox = (ConstraintLayout) bindings[4];
        // Clears the tags mapBindings used to locate the bound views.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; both it and the model bit 0x1 fall inside the 0x3
            // mask, so either one rebinds all three views.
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
        // Copying and clearing the flags under the lock means a model set during binding raises a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LevelModel stepsModel = this.mStepsModel;
        Content.Button title = null;
        Content.Text subtitle = null;
        Content.Image icon = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title, icon and subtitle null, and those nulls are
                // passed on to the bind helpers.
                if (stepsModel != null) {
                    // read stepsModel.button
                    title = stepsModel.button;
                    // read stepsModel.image
                    icon = stepsModel.image;
                    // read stepsModel.description2
                    subtitle = stepsModel.description2;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view is filled through bindButton from the model's Content.Button, not
            // through bindText.
            ContentBindingsKt.bindButton(this.titleView, title);
            ContentBindingsKt.setImage(this.iconView, icon);
            ContentBindingsKt.bindText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public final void setStepsModel(LevelModel stepsModel) {
        this.mStepsModel = stepsModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) tells property listeners that the variable with id 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

}
