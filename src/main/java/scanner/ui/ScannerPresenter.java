package scanner.ui;

import androidx.annotation.NonNull;

import app.selrovex.android.R;

import pr.CameraBinding;

import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

import n9.f;

import app.ui.binding2.d_2;

public final class ScannerPresenter {

	@NonNull
	public final CameraBinding binding;

	/**
	 * Posts the refresh to the view's handler queue so it runs on the UI thread after pending
	 * layout work.
	 */
	public final void refreshSurface() {
		ScanSurfaceView scanSurfaceView = binding.scanSurfaceView;
		d_2 binding2 = scanSurfaceView.a;
		binding2.c.post(new f(5, binding2, scanSurfaceView));
	}

	public final void toggleAutoCapture() {
		// Flips auto capture; the label below reads M after the flip, so it shows the new mode.
		binding.scanSurfaceView.setAutoCaptureOn(!binding.scanSurfaceView.M);

		binding.autoButtonLabel.setText(binding.scanSurfaceView.M
				? binding.getRoot().getResources().getString(R.string.automatic)
				: binding.getRoot().getResources().getString(R.string.manual));
	}

	public ScannerPresenter(@NonNull CameraBinding binding) {
		this.binding = binding;
	}
}
