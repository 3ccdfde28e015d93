/*
 * Contract pairing a callback for ScanAction.Started with a method taking the scan view model.
 */
package talvonor;

import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

public interface ScanShareHandler {
    void onShareAction(ScanAction.Started action);
    
    void observeShare(BaseViewModel<ScanState, ScanAction> vm);
}
