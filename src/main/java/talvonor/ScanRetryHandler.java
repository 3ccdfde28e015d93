/*
 * Contract pairing a callback for ScanAction.Loaded with a method taking the scan view model.
 */
package talvonor;

import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

public interface ScanRetryHandler {
    void onRetryAction(ScanAction.Loaded action);
    
    void observeRetry(BaseViewModel<ScanState, ScanAction> vm);
}
