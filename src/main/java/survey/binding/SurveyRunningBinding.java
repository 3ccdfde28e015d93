/*
 * Shows whether the survey is running. On each rebind it reads the view model's state LiveData and
 * passes true to ArrayHelper.setRunning for the progress view only when the value is a
 * SurveyState.Running. Emissions of that LiveData reach onFieldChange as slot 0 and set bit 0x1,
 * setViewModel sets 0x2, and invalidateAll sets 0x4; executeBindings handles all three bits the
 * same way.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.selrovex.android.R;

import io.dorvodex.core.ui.widget.CircularRunningView;
import io.dorvodex.survey.ui.survey.SurveyState;
import io.dorvodex.survey.ui.survey.SurveyViewModel;

import util.ArrayHelper;

import app.dialog.BaseViewModel;

public final class SurveyRunningBinding extends BaseSurveyRunningBinding {

    /**
     * The question container has no binding expression, so its view id places it at index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey_question_container, 2);
    }

    @NonNull
    public final CircularRunningView progressView;

    public long mDirtyFlags = -1L;

    public SurveyRunningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0, the progress view at 1 and the container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SurveyRunningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[2]);
        final FrameLayout rootLayout = ((FrameLayout) bindings[0]);
        rootLayout.setTag(null);
        this.progressView = ((CircularRunningView) bindings[1]);
        this.progressView.setTag(null);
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
        // The view model is read through its BaseViewModel type, which is where stateLiveData is
        // taken from.
        BaseViewModel viewModel = mViewModel;
        boolean viewModelStateRunning = false;

        // Flags: 0x1 state, 0x2 view model, 0x4 full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            // These defaults make a null view model, LiveData or value all count as not running.
            LiveData viewModelStateLiveData = null;
            SurveyState viewModelStateCast = null;
            if (viewModel != null) {
                viewModelStateLiveData = viewModel.stateLiveData;
            }
            // Re-registers slot 0 on each pass that has dirty bits, switching observation when the
            // view model has changed and removing it when there is none.
            updateLiveDataRegistration(0, viewModelStateLiveData);
            if (viewModelStateLiveData != null) {
                viewModelStateCast = (SurveyState) viewModelStateLiveData.getValue();
            }
            if (viewModelStateCast != null) {
                viewModelStateRunning = viewModelStateCast instanceof SurveyState.Running;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ArrayHelper.setRunning(this.progressView, viewModelStateRunning);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so any other id is ignored; fieldId 0 marks the whole value
        // as changed, and returning true requests a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData stateData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, which forces the state to be read and the progress
            // view updated.
            mDirtyFlags = 0x4L;
        }
        requestRebind(); // Requests a call to executePendingBindings().
    }

    @Override
    public final void setViewModel(@Nullable SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
