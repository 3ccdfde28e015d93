/*
 * Drives the ScanSurfaceView held in a CameraBinding. refreshSurface queues startCamera on the
 * view's handler so it runs on the UI thread after already-queued work. toggleAutoCapture flips
 * the auto-capture flag and relabels the button from string resources.
 */
package scanner.ui;

import androidx.annotation.NonNull;

import app.selrovex.android.R;

import pr.CameraBinding;

import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;



public final class ScannerPresenter {

	@NonNull
	public final CameraBinding binding;

	public final void refreshSurface() {
		ScanSurfaceView scanSurfaceView = binding.scanSurfaceView;
		scanSurfaceView.post(scanSurfaceView::startCamera);
	}

	public final void toggleAutoCapture() {
		binding.scanSurfaceView.setAutoCaptureOn(!binding.scanSurfaceView.isAutoCaptureOn());

		// Reads the flag again after setting it, so the label follows the new state: on shows
		// automatic, off shows manual.
		binding.autoButtonLabel.setText(binding.scanSurfaceView.isAutoCaptureOn()
				? binding.getRoot().getResources().getString(R.string.automatic)
				: binding.getRoot().getResources().getString(R.string.manual));
	}

	public ScannerPresenter(@NonNull CameraBinding binding) {
		this.binding = binding;
	}
}
