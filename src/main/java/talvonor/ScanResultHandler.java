/*
 * Contract pairing a callback for ScanAction.Editing with a method taking the scan view model.
 */
package talvonor;

import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

public interface ScanResultHandler {
    void onResultAction(ScanAction.Editing action);
    
    void observeResult(BaseViewModel<ScanState, ScanAction> vm);
}
