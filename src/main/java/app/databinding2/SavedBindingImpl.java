/*
 * Fills an action button, an image and two text views from the content of the view model's state
 * LiveData, each through a content binding helper. Dirty bits are 1 for a new state value, 2 for a
 * new view model and 4 for a full invalidate. Any of them, mask 7, makes executeBindings register
 * the LiveData again, read its content and bind all four views at once. When the view model, its
 * state or the content is missing, every helper receives null.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;
import app.content.ContentBindingsKt;
import io.dorvodex.core.ui.buro.document.saved.SavedViewModel;
import io.dorvodex.core.ui.buro.document.saved.SavedViewState;
import io.dorvodex.core.ui.buro.document.saved.model.SavedContent;
import io.dorvodex.core.ui.common.Content;

public final class SavedBindingImpl extends SavedBinding {
    /**
     * All bits set until the constructor's invalidateAll narrows this to 4.
     */
    public long dirtyFlags = -1;
    /**
     * Kept here because the superclass exposes no image view, yet executeBindings needs one.
     */
    public final AppCompatImageView imageView;

    public SavedBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    /**
     * With a null id map, all five views are located by binding tags, with the root at slot 0.
     */
    private SavedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the button, title and subtitle from slots 4, 3 and 2.
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Content.Text subtitle;
        Content.Text title;
        Content.Button button = null;
        Content.Image image;
        long flags;
        // Reading and clearing in one locked step keeps a LiveData change that arrives mid-pass
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SavedViewModel savedViewModel = this.viewModel;
        // Example: only setViewModel since the last pass gives flags 2, and changed = 2 & 7 = 2,
        // so the new model's state is read and bound. With flags 0, no view is touched.
        long changed = flags & 7;
        if (changed != 0) {
            // A null view model gives a null LiveData, and registering null drops any earlier
            // source in slot 0.
            LiveData state = savedViewModel != null ? savedViewModel.stateLiveData : null;
            // Registers the state in slot 0 so value changes set bit 1 via onFieldChange.
            updateLiveDataRegistration(0, state);
            SavedViewState savedViewState = state != null ? (SavedViewState) state.getValue() : null;
            SavedContent content = savedViewState != null ? savedViewState.getContent() : null;
            // The button starts null, so on the other branches every value is null as well.
            if (content != null) {
                title = content.getTitle();
                subtitle = content.getSubtitle();
                button = content.getButton();
                image = content.getImage();
            } else {
                image = null;
                subtitle = null;
                title = null;
            }
        } else {
            image = null;
            subtitle = null;
            title = null;
        }
        if (changed != 0) {
            ContentBindingsKt.bindMaterialButton(this.actionButton, button);
            ContentBindingsKt.setImage(this.imageView, image);
            ContentBindingsKt.bindText(this.titleText, subtitle);
            ContentBindingsKt.bindText(this.subtitleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the state LiveData, is registered. LiveData changes arrive with field id 0,
        // which sets bit 1, and returning true schedules a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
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
            // Bit 4 forces the first evaluation in executeBindings() on the initial bind.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding2.SavedBinding
    public final void setViewModel(SavedViewModel savedViewModel) {
        this.viewModel = savedViewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings() re-read the state from the new view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
