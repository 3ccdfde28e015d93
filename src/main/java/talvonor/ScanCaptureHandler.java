/*
 * Contract pairing a callback for ScanAction.Failed with a method taking the scan view model.
 */
package talvonor;

import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

public interface ScanCaptureHandler {
    void onCaptureAction(ScanAction.Failed action);
    
    void observeCapture(BaseViewModel<ScanState, ScanAction> vm);
}
