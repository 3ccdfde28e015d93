/*
 * Concrete binding that pushes the dialog view model's current state into the views. Construction
 * maps the layout's views into slots, clears their lookup tags and forces a first full pass.
 * Changes are recorded as bits in dirtyFlags: 1 when the observed state LiveData changes, 2 when a
 * new view model is set, 4 for invalidateAll. requestRebind then schedules executeBindings, which
 * takes and clears the bits under the lock and, if any is set, rebinds every view from the latest
 * MultiPurposeContent. The LiveData is re-registered on each pass, so swapping view models moves
 * observation to the new model's state.
 */
package multipurpose.dialog;

import android.content.res.TypedArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.selrovex.android.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.google.android.material.button.MaterialButton;

import app.dialog.BaseViewModel;
import app.dialog3.DialogTextViews;
import util.ArrayHelper;
import visibility.VisibilityUtils;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.widget.RealtimeBlurViewHilt;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewModel;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewState;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MultiPurposeDialogBindingImpl extends MultiPurposeDialogBinding {
    /**
     * Read and written under this object's monitor everywhere outside the constructor.
     */
    public long dirtyFlags;
    /**
     * Maps ids of untagged views to binding slots, R.id.padding to slot 8 and R.id.content to slot
     * 9; mapBindings finds the other slots through the views' binding tags.
     */
    public static final SparseIntArray paddingByViewId;

    static {
        paddingByViewId = new SparseIntArray();
        paddingByViewId.put(R.id.padding, 8);
        paddingByViewId.put(R.id.content, 9);
    }

    public MultiPurposeDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0, the bound views at 1 to 8 and the inner content layout at 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, paddingByViewId));
    }

    private MultiPurposeDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatImageView) bindings[1],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[6],
                (CheckBox) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RealtimeBlurViewHilt) bindings[8],
                (AppCompatTextView) bindings[2]);
        // invalidateAll at the end of the constructor replaces this value.
        this.dirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];

        // Clears the binding tags that mapBindings read, leaving these view tags null.
        this.blurToggleView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        ConstraintLayout contentView = (ConstraintLayout) bindings[0];
        contentView.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);

        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);

        // Sets bit 4 so the first executeBindings runs the full pass even with no view model yet.
        // With a null model, cancelable is false and checkbox and image are null, so the blur
        // toggle, checkbox and image end up gone.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        MultiPurposeViewState multiPurposeViewState;
        boolean cancelable;
        MultiPurposeContent.DialogText message;
        MultiPurposeContent.DialogLevel level;
        MultiPurposeContent.DialogButton positive;
        MultiPurposeContent.DialogButton negative;
        MultiPurposeContent.DialogCheckbox checkbox;
        MultiPurposeContent.DialogText title;
        MultiPurposeContent.DialogImage image;
        LiveData liveData;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives
            // mid-binding sets fresh bits and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        // The mask 7 covers all three bits, so any recorded change rebinds everything.
        long changed = dirty & 7;
        MultiPurposeContent multiPurposeContent = null;
        if (changed != 0) {
            if (baseViewModel != null) {
                liveData = baseViewModel.stateLiveData;
            } else {
                liveData = null;
            }
            // Registering slot 0 moves observation to the current LiveData, or stops it when null;
            // later changes come back through onFieldChange.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                multiPurposeViewState = (MultiPurposeViewState) liveData.getValue();
            } else {
                multiPurposeViewState = null;
            }
            if (multiPurposeViewState != null) {
                multiPurposeContent = multiPurposeViewState.getContent();
            }
            // A missing model, state or content leaves every part null and cancelable false, which
            // the view code below treats as absent.
            if (multiPurposeContent != null) {
                message = multiPurposeContent.getMessage();
                level = multiPurposeContent.getLevel();
                positive = multiPurposeContent.getPositive();
                negative = multiPurposeContent.getNegative();
                checkbox = multiPurposeContent.getCheckbox();
                title = multiPurposeContent.getTitle();
                cancelable = multiPurposeContent.isCancelable();
                image = multiPurposeContent.getImage();
            } else {
                message = null;
                level = null;
                positive = null;
                negative = null;
                checkbox = null;
                title = null;
                image = null;
                cancelable = false;
            }
        } else {
            cancelable = false;
            message = null;
            level = null;
            positive = null;
            negative = null;
            checkbox = null;
            title = null;
            image = null;
        }
        // All views are recomputed together, since there is no per-view dirty bit.
        if (changed != 0) {
            // The blur toggle is shown only for cancelable dialogs.
            ArrayHelper.setVisible(this.blurToggleView, cancelable);
            MaterialButton negativeButton = this.negativeButton;
            // 0 and 8 are View.VISIBLE and View.GONE.
            negativeButton.setVisibility(VisibilityUtils.isVisible(negative) ? 0 : 8);
            if (negative != null) {
                // A nonzero resource id wins over literal text; blank or null text leaves the
                // button's existing text untouched.
                if (negative.getResId() != 0) {
                    this.negativeButton.setText(negative.getResId());
                } else {
                    String negativeText = negative.getText();
                    if (negativeText != null && !StringsKt.isBlank(negativeText)) {
                        negativeButton.setText(negative.getText());
                    }
                }
            }
            // Indices into the TypedArrays below follow this array: 0 textColor, 1 backgroundTint,
            // 2 strokeColor, 3 strokeWidth.
            int[] attrs = {android.R.attr.textColor, R.attr.backgroundTint, R.attr.strokeColor, R.attr.strokeWidth};
            // Both styles are resolved on every pass and recycled further down, so neither may be
            // read after the recycle calls.
            TypedArray positiveStyle = this.positiveButton.getContext().obtainStyledAttributes(R.style.Buro_Components_Button_Dialog_Positive, attrs);
            TypedArray warningStyle = this.positiveButton.getContext().obtainStyledAttributes(R.style.Buro_Components_Button_Dialog_Positive_Warning, attrs);
            this.positiveButton.setVisibility(VisibilityUtils.isVisible(positive) ? 0 : 8);
            if (positive != null) {
                if (positive.getResId() != 0) {
                    this.positiveButton.setText(positive.getResId());
                } else {
                    String positiveText = positive.getText();
                    if (positiveText != null && !StringsKt.isBlank(positiveText)) {
                        this.positiveButton.setText(positive.getText());
                    }
                }
            }
            int levelIndex;
            if (level != null) {
                // The switch map turns the enum ordinal into a case number, and a null level
                // becomes -1.
                levelIndex = DialogTextViews.DialogLevelSwitch.$SwitchMap$io$dorvodex$core$ui$base$model$MultiPurposeContent$DialogLevel[level.ordinal()];
            } else {
                levelIndex = -1;
            }
            // Only case 1 takes the warning colours and stroke; every other level, including null,
            // gets the standard positive style. Stroke width falls back to 0 px when the style
            // omits it.
            if (levelIndex == 1) {
                this.positiveButton.setBackgroundTintList(warningStyle.getColorStateList(1));
                this.positiveButton.setTextColor(warningStyle.getColorStateList(0));
                this.positiveButton.setStrokeWidth(warningStyle.getDimensionPixelOffset(3, 0));
                this.positiveButton.setStrokeColor(warningStyle.getColorStateList(2));
            } else {
                this.positiveButton.setBackgroundTintList(positiveStyle.getColorStateList(1));
                this.positiveButton.setTextColor(positiveStyle.getColorStateList(0));
                this.positiveButton.setStrokeWidth(positiveStyle.getDimensionPixelOffset(3, 0));
                this.positiveButton.setStrokeColor(positiveStyle.getColorStateList(2));
            }
            positiveStyle.recycle();
            warningStyle.recycle();
            CheckBox checkBox = this.checkBox;
            boolean showCheckBox;
            // Shown when the checkbox has a resource id, or when its id is 0 and its text is
            // non-blank; id 0 with text of only spaces stays gone.
            if (checkbox != null) {
                if (checkbox.getResId() == 0) {
                    String checkboxText = checkbox.getText();
                    if (checkboxText == null || StringsKt.isBlank(checkboxText)) {
                        showCheckBox = false;
                    } else {
                        showCheckBox = true;
                    }
                } else {
                    showCheckBox = true;
                }
            } else {
                showCheckBox = false;
            }
            checkBox.setVisibility(showCheckBox ? 0 : 8);
            Boolean checked;
            if (checkbox != null) {
                checked = checkbox.isChecked();
            } else {
                checked = null;
            }
            // A missing checkbox or a null checked value leaves the view unchecked.
            this.checkBox.setChecked(checked != null ? checked.booleanValue() : false);
            if (checkbox != null) {
                if (checkbox.getResId() != 0) {
                    this.checkBox.setText(checkbox.getResId());
                } else {
                    String checkboxText = checkbox.getText();
                    if (checkboxText != null && !StringsKt.isBlank(checkboxText)) {
                        this.checkBox.setText(checkbox.getText());
                    }
                }
            }
            ImageView imageView = this.imageView;
            boolean showImage;
            // Visible when any source is usable: a resource id, a Uri, or an http or https URL.
            // Any other URL string keeps the view gone.
            if (image != null && (image.getResId() != 0 || image.getUri() != null || URLUtil.isNetworkUrl(image.getUrl()))) {
                showImage = true;
            } else {
                showImage = false;
            }
            imageView.setVisibility(showImage ? 0 : 8);
            if (image != null) {
                // Tries sources in the same order as the visibility test, so a visible image gets
                // exactly one Coil request, enqueued asynchronously and drawn into imageView when
                // it completes.
                if (image.getResId() != 0) {
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                    imageRequestBuilder.data(Integer.valueOf(image.getResId()));
                    imageRequestBuilder.target(new ImageViewTarget(imageView));
                    imageLoader.enqueue(imageRequestBuilder.build());
                } else if (image.getUri() != null) {
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                    imageRequestBuilder.data(image.getUri());
                    imageRequestBuilder.target(new ImageViewTarget(imageView));
                    imageLoader.enqueue(imageRequestBuilder.build());
                } else if (URLUtil.isNetworkUrl(image.getUrl())) {
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                    imageRequestBuilder.data(image.getUrl());
                    imageRequestBuilder.target(new ImageViewTarget(imageView));
                    imageLoader.enqueue(imageRequestBuilder.build());
                } else {
                    // No usable source, so nothing is loaded and the view stays gone as set above.
                    Unit unit = Unit.INSTANCE;
                }
            }
            DialogTextViews.bindDialogText(this.messageView, message);
            DialogTextViews.bindDialogText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any change bit is still unconsumed.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, but bit 4 alone is enough to force the full pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, is ever registered. A change reported with field id 0
        // marks bit 1, and returning true has the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(MultiPurposeViewModel multiPurposeViewModel) {
        // Stored before the flag is set, so the pass scheduled below reads the new model and
        // re-registers its state LiveData.
        this.viewModel = multiPurposeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
