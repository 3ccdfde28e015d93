/*
 * Declares a pair of calls for camera focus: one passes on a ResultIntent, the other takes the
 * BaseViewModel over CameraViewState and CameraViewIntent that the implementer works with.
 */
package app.camera;

import androidx.annotation.NonNull;

import app.dialog.BaseViewModel;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import org.jetbrains.annotations.NotNull;

public interface CameraFocusListener {

  void submitFocusIntent(@NonNull CameraViewIntent.ResultIntent intent);

  void setFocusStateListener(@NotNull BaseViewModel<CameraViewState, CameraViewIntent> viewModel);
}
