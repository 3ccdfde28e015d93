/*
 * Performs the one-time injection of a ScannerBaseActivity when its context becomes available.
 */
package scanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.dorvodex.scanner.ui.ScannerActivity;

public final class ScannerContextListener implements OnContextAvailableListener {
    public final ScannerBaseActivity host;

    public ScannerContextListener(ScannerBaseActivity scannerBaseActivity) {
        this.host = scannerBaseActivity;
    }

    @Override // contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ScannerBaseActivity scannerBaseActivity = this.host;
        // The flag is flipped before injecting, so repeated context callbacks do nothing; a host
        // that is not a ScannerActivity, or a component not implementing ScannerInjector, fails
        // with ClassCastException.
        if (!scannerBaseActivity.injected) {
            scannerBaseActivity.injected = true;
            ScannerInjector injector = (ScannerInjector) scannerBaseActivity.generatedComponent();
            ScannerActivity activity = (ScannerActivity) scannerBaseActivity;
            injector.inject();
        }
    }
}
