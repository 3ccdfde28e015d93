/*
 * Implements ScanCallback by sending the callbacks to two targets. Error, progress and refresh
 * calls go to the ScanView. Flash callbacks change the flash button in the CameraBinding directly.
 * Only the view is null-checked at construction, so a null binding fails later, in the first flash
 * callback.
 */
package scanner.ui;

import android.view.View;

import androidx.annotation.NonNull;

import app.selrovex.android.R;

import pr.CameraBinding;

import app.scan.ScanCallback;

import app.scanview.ScanView;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerViewBinder implements ScanCallback {

	@NonNull
	public final ScanView view;

	@NonNull
	public final CameraBinding binding;

	public ScannerViewBinder(@NonNull ScanView view, @NonNull CameraBinding binding) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		this.binding = binding;
	}

	@Override
	public final void onError(@NonNull DocumentScannerErrorModel error) {
		view.onError(error);
	}

	@Override
	public final void hideProgressBar() {
		view.hideProgressBar();
	}

	@Override
	public final void showProgressBar() {
		view.showProgressBar();
	}

	@Override
	public final void showFlashButton() {
		binding.flashButton.setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideFlashButton() {
		// GONE also removes the button from layout, unlike INVISIBLE, so the surrounding views can
		// take its space.
		binding.flashButton.setVisibility(View.GONE);
	}

	@Override
	public final void setFlashOnIcon() {
		binding.flashButton.setImageResource(R.drawable.ic_baseline_flash_on_24dp);
	}

	@Override
	public final void setFlashOffIcon() {
		binding.flashButton.setImageResource(R.drawable.ic_baseline_flash_off_24dp);
	}

	/**
	 * On this callback, refreshSurface starts image cropping on the view rather than restarting
	 * the camera surface.
	 */
	@Override
	public final void refreshSurface() {
		view.startImageCropping();
	}
}
