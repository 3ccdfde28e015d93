/*
 * Binds the view model's state LiveData to a name input, a positive button and a title, and drives
 * an included background binding. Dirty bits are 1 for a background change, 2 for a new state
 * value, 4 for a new view model and 8 for a full invalidate. executeBindings acts on mask 14,
 * which is bits 2, 4 and 8, and always ends by running the included binding. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind. The pass reads the state
 * once and writes all three views together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.selrovex.android.R;
import io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel;
import io.dorvodex.core.ui.buro.document.name.edit.EditNameViewState;
import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditNameBindingImpl extends EditNameBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sparseViewIds;
    /**
     * All bits set until the constructor's invalidateAll replaces this with 8.
     */
    public long dirtyFlags = -1;

    static {
        // Eight view slots in total; the included background layout sits inside the root view at
        // slot 0 and fills slot 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"blurred_background"}, new int[]{4}, new int[]{R.layout.blurred_background});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        // The content, name and negative-button ids map to slots 5, 6 and 7; slots 1 to 3 are
        // located without this map.
        sparseIntArray.put(R.id.content, 5);
        sparseViewIds.put(R.id.name, 6);
        sparseViewIds.put(R.id.button_negative, 7);
    }

    public EditNameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are mapped once, before the superclass constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, sparseViewIds));
    }

    private EditNameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7, 3, 2, 4 and 1 become the negative button, positive button, name input,
        // background binding and title.
        super(bindingComponent, view, (Button) bindings[7], (Button) bindings[3], (TextInputEditText) bindings[2], (BaseDataBinding) bindings[4], (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[6];
        this.positiveButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        ViewDataBinding blurredBackground = this.blurredBackground;
        if (blurredBackground != null) {
            // Marks the background as contained, so its rebind requests are routed through this
            // binding instead of being scheduled on their own.
            setContainedBinding(blurredBackground);
        }
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Invalidation cascades into the background binding too, so both start with pending work.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        EditDocumentContent editDocumentContent;
        boolean isValid = false;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        EditNameViewModel editNameViewModel = this.viewModel;
        // Example: a state update alone leaves flags 2, and 2 & 14 = 2, so the state is read
        // again. A background-only change leaves 1, and 1 & 14 = 0, so this block is skipped.
        if ((flags & 14) != 0) {
            // A missing view model yields a null LiveData, and registering null in slot 1 drops
            // any earlier state source.
            LiveData state = editNameViewModel != null ? editNameViewModel.stateLiveData : null;
            // Registers the LiveData in slot 1 so later value changes set dirty bit 2 through onFieldChange.
            updateLiveDataRegistration(1, state);
            EditNameViewState editNameViewState = state != null ? (EditNameViewState) state.getValue() : null;
            // With no state, isValid stays false and name stays null, so the button is disabled
            // and the input is given null.
            if (editNameViewState != null) {
                isValid = editNameViewState.isValid();
                editDocumentContent = editNameViewState.getContent();
            } else {
                editDocumentContent = null;
            }
            if (editDocumentContent != null) {
                name = editDocumentContent.getName();
            }
        } else {
            editDocumentContent = null;
        }
        if ((flags & 14) != 0) {
            this.positiveButton.setEnabled(isValid);
            // The adapter compares against the current text first, so a pass that repeats the same
            // name leaves the input untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
            TextView titleView = this.titleView;
            // Throws NullPointerException if the title view is null.
            Intrinsics.checkNotNullParameter(titleView, "textView");
            // The title chooses between save and rename wording based on the document identifier
            // check. A null content (the view model or its state unset during the first bind) has
            // no identifier, so it takes the save wording.
            titleView.setText(editDocumentContent == null || StringsKt.isBlank(editDocumentContent.getDocument().getIdentifier()) ? R.string.edit_name_title_save
                    : R.string.edit_name_title_rename);
        }
        // Runs the included binding's pending work after this binding's own work, on every pass,
        // including a pass where mask 14 matched nothing.
        executeBindingsOn(this.blurredBackground);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the background binding and slot 1 is the state LiveData. Only field id 0 on
        // either slot sets a bit, and returning true makes the framework request a rebind.
        if (localFieldId == 0) {
            BaseDataBinding baseDataBinding = (BaseDataBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else {
            if (localFieldId != 1) {
                // No other slot is registered, so anything else is ignored.
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the background binding counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.blurredBackground.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces earlier bits rather than adding to them; 8 is enough because 8
            // & 14 triggers the full read.
            this.dirtyFlags = 8L;
        }
        // Invalidating the background keeps hasPendingBindings true until both bindings have run.
        this.blurredBackground.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered by a binding is only observed while a lifecycle owner is set, so
        // state updates reach the views only after a caller sets one.
        super.setLifecycleOwner(lifecycleOwner);
        // The background binding gets the same owner, so both bindings observe against one
        // lifecycle.
        this.blurredBackground.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding2.EditNameBinding
    public final void setViewModel(EditNameViewModel editNameViewModel) {
        this.viewModel = editNameViewModel;
        synchronized (this) {
            // Bit 4 marks a new view model so executeBindings() re-subscribes to its state.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
