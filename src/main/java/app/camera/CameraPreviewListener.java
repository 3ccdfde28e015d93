/*
 * Declares a pair of calls for the camera preview: one passes on a SaveIntent, the other takes the
 * BaseViewModel over CameraViewState and CameraViewIntent that the implementer works with.
 */
package app.camera;

import androidx.annotation.NonNull;

import app.dialog.BaseViewModel;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import org.jetbrains.annotations.NotNull;

public interface CameraPreviewListener {

  void submitPreviewIntent(@NonNull CameraViewIntent.SaveIntent intent);

  void setPreviewStateListener(@NotNull BaseViewModel<CameraViewState, CameraViewIntent> viewModel);
}
