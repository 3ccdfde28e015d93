/*
 * Declares a pair of calls for the camera flash: one passes on a StateIntent, the other takes the
 * BaseViewModel over CameraViewState and CameraViewIntent that the implementer works with.
 */
package app.camera;

import androidx.annotation.NonNull;

import app.dialog.BaseViewModel;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import org.jetbrains.annotations.NotNull;

public interface CameraFlashListener {

  void submitFlashIntent(@NonNull CameraViewIntent.StateIntent intent);

  void setFlashStateListener(@NotNull BaseViewModel<CameraViewState, CameraViewIntent> viewModel);
}
