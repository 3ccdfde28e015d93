/*
 * Declares a pair of calls for camera state: one passes on an ActionIntent, the other takes the
 * BaseViewModel over CameraViewState and CameraViewIntent the implementer uses.
 */
package app.camera;

import androidx.annotation.NonNull;

import app.dialog.BaseViewModel;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import org.jetbrains.annotations.NotNull;

public interface CameraStateListener {

  void submitIntent(@NonNull CameraViewIntent.ActionIntent intent);

  void setStateListener(@NotNull BaseViewModel<CameraViewState, CameraViewIntent> viewModel);
}
