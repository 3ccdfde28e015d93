/*
 * Base binding for the scanner host screen. It holds the progress view and the ScannerViewModel
 * whose state drives it, and reserves one observable slot for that state's LiveData.
 */
package pr;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblara.documentscanner.ui.components.ProgressView;

import io.dorvodex.scanner.ui.ScannerViewModel;

public abstract class ScannerBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final ProgressView progressView;
    public ScannerViewModel viewModel;
    public ScannerBinding(Object obj, View view, ProgressView progressView) {
        super(obj, view, 1);
        this.progressView = progressView;
    }

    public abstract void setViewModel(ScannerViewModel scannerViewModel);
}
