/*
 * Declares a pair of calls for camera capture: one passes on a capture ErrorIntent, the other
 * takes the BaseViewModel over CameraViewState and CameraViewIntent that the implementer works
 * with.
 */
package app.camera;

import androidx.annotation.NonNull;

import app.dialog.BaseViewModel;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import org.jetbrains.annotations.NotNull;

public interface CameraCaptureListener {

  void submitCaptureIntent(@NonNull CameraViewIntent.ErrorIntent intent);

  void setCaptureStateListener(@NotNull BaseViewModel<CameraViewState, CameraViewIntent> viewModel);
}
