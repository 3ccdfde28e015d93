/*
 * Contract pairing a callback for ScanAction.Dismissed with a method taking the scan view model.
 */
package talvonor;

import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

public interface ScanFilterHandler {
    void onFilterAction(ScanAction.Dismissed action);
    
    void observeFilter(BaseViewModel<ScanState, ScanAction> vm);
}
