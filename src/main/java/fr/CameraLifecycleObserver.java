/*
 * Copies the scanner result of each CameraViewState into the view model's viewState, skipping null
 * and repeated results.
 */
package fr;

import androidx.lifecycle.Observer;

import io.dorvodex.scanner.ui.camera.CameraViewModel;
import io.dorvodex.scanner.ui.camera.CameraViewState;
import scanner.ScannerResult;

/**
 * Observes CameraViewModel's states for the view model's whole life and feeds its viewState with
 * each new scanner result, which CameraFragment hands on to the activity's ScannerViewModel.
 * (kind 0 is the only kind: the R8 lambda group's index.)
 */
public final class CameraLifecycleObserver implements Observer<CameraViewState> {
    private final CameraViewModel viewModel;

    public CameraLifecycleObserver(CameraViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(CameraViewState state) {
        // A null state and a state without a result are treated the same way.
        ScannerResult result = state == null ? null : state.getResult();
        // The equals check avoids setting an equal value again, so viewState observers are not
        // notified twice for one result.
        if (result != null && !result.equals(viewModel.viewState.getValue())) viewModel.viewState.setValue(result);
    }
}
