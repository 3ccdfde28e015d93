/*
 * Shows or hides the scanner's progress view from ScannerViewState.isRunning. Bit 1 means the
 * state LiveData changed (set through onFieldChange), bit 2 means setViewModel was called, and bit
 * 4 means invalidateAll. Any of them (mask 7) reruns executeBindings in full. Each pass takes and
 * clears the mask under the lock, registers the state LiveData in slot 0 again and pushes the
 * visibility. Slots are root 0, progress 1 and navigation host 2.
 */
package pr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.selrovex.android.R;

import util.ArrayHelper;

import com.oblara.documentscanner.ui.components.ProgressView;

import io.dorvodex.scanner.ui.ScannerViewModel;
import io.dorvodex.scanner.ui.ScannerViewState;

public final class ScannerBindingImpl extends ScannerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, is observed. fieldId 0 means its value changed, and
        // returning true asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // The navigation host has an id but no expression, so it is placed in slot 2 here. The
        // progress view reaches slot 1 without an entry in this map.
        sViewsWithIds.put(R.id.nav_host_fragment_scanner, 2);
    }

    public ScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressView) bindings[1]);
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[2];
        // -1 marks everything pending until invalidateAll replaces it with 4.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ScannerViewModel scannerViewModel) {
        this.viewModel = scannerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean running;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The mask is cleared under the lock, so a state change during this pass sets a new
            // bit and schedules another pass.
            this.dirtyFlags = 0;
        }
        ScannerViewModel scannerViewModel = this.viewModel;
        boolean visible = false;
        if ((flags & 7) != 0) {
            LiveData stateLiveData = scannerViewModel != null ? scannerViewModel.stateLiveData : null;
            // Binds slot 0 to the current model's LiveData. A null value drops the observation.
            updateLiveDataRegistration(0, stateLiveData);
            ScannerViewState scannerViewState = stateLiveData != null ? (ScannerViewState) stateLiveData.getValue() : null;
            if (scannerViewState != null) {
                running = scannerViewState.isRunning();
            } else {
                // A missing model or state counts as not running, so the progress view is hidden.
                running = false;
            }
            visible = running;
        }
        if ((flags & 7) != 0) {
            // Runs under the same mask check as the block above, so visible always reflects the
            // state that was just read.
            ArrayHelper.setVisible(this.progressView, visible);
        }
    }
}
