/*
 * Binds a LevelModel onto the level banner. The model's button content goes to the title text
 * view, its image to the icon view, and its second description to the subtitle view. setStepsModel
 * and invalidateAll mark bits in dirtyFlags and request a rebind, and executeBindings consumes
 * them under the lock before applying the three values. The container and the banner box receive
 * no data; the container only has its tag cleared.
 */
package app.selrovex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.content.ContentBindingsKt;
import io.dorvodex.core.ui.common.Content;
import objectives.model.LevelModel;

public final class StepsBannerBinding2 extends BaseStepsBannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the banner box is found by id, into slot 4. Slots 0 to 3 come from tagged views and
        // are handed to the super constructor, so the array needs 5 entries.
        sViewsWithIds.put(app.selrovex.android.R.id.steps_banner_box, 4);
    }

    public long dirtyFlags = -1L;
    public StepsBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        // the banner box is mapped but not kept
        ConstraintLayout stepsBannerBox = (ConstraintLayout) bindings[4];
        super(bindingComponent, root
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[1]
                );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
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
    public final void setStepsModel(@Nullable LevelModel StepsModel) {
        this.mStepsModel = StepsModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Content.Button stepsModelBtnContent = null;
        LevelModel stepsModel = mStepsModel;
        Content.Image stepsModelConIcon = null;
        Content.Text stepsModelSubtitleContent = null;

        // If the model is null, all three values stay null and null is still passed to each
        // adapter, so the views are rebound with null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stepsModel != null) {
                    // read stepsModel.btnContent
                    stepsModelBtnContent = stepsModel.button;
                    // read stepsModel.conIcon
                    stepsModelConIcon = stepsModel.image;
                    // read stepsModel.subtitleContent
                    stepsModelSubtitleContent = stepsModel.description2;
                }
        }
        // Example: after setStepsModel on a fresh binding, the flags are 0x2 | 0x1 = 0x3. The
        // snapshot masked by 0x3 is non-zero, so all three adapters run once and the field is back
        // at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            ContentBindingsKt.bindButton(this.titleView, stepsModelBtnContent);
            ContentBindingsKt.setImage(this.iconView, stepsModelConIcon);
            ContentBindingsKt.bindText(this.subtitleView, stepsModelSubtitleContent);
        }
    }
}
