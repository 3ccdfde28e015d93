/*
 * Acts as the camera screen's view model by passing every intent and every listener registration
 * to one of five injected delegates, each covering one listener interface. The constructor stores
 * the delegates, registers this instance with each of them through the matching set*Listener
 * method, and then attaches a lifecycle observer to the inherited stateLiveData with
 * observeForever. handleIntent picks the delegate from the intent's runtime type. onCleared
 * detaches the observer that the constructor attached.
 */
package io.dorvodex.scanner.ui.camera;

import app.dialog.BaseViewModel;
import app.dialog.ViewState;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import fr.CameraLifecycleObserver;
import app.camera.CameraCaptureListener;
import app.camera.CameraFlashListener;
import app.camera.CameraFocusListener;
import app.camera.CameraPreviewListener;
import app.camera.CameraStateListener;
import scanner.ScannerResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraViewModel extends BaseViewModel<CameraViewState, CameraViewIntent> implements CameraStateListener, CameraFlashListener, CameraPreviewListener, CameraCaptureListener, CameraFocusListener {

    public static final List<String> supportedExtensions = CollectionsKt.listOf("JPG");
    /**
     * Each delegate field is assigned once in the constructor and serves one interface:
     * appSettingsDelegate handles setStateListener and ActionIntent, displayDelegate handles flash
     * calls and StateIntent, documentDelegate handles preview calls and SaveIntent, stateDelegate
     * handles capture calls and ErrorIntent, and updateDelegate handles focus calls and
     * ResultIntent.
     */
    public final CameraStateListener appSettingsDelegate;
    public final CameraFlashListener displayDelegate;
    public final CameraPreviewListener documentDelegate;
    public final CameraCaptureListener stateDelegate;
    public final CameraFocusListener updateDelegate;
    public final MutableLiveData<ScannerResult> viewState;
    /**
     * Built from this view model and a literal 0, and registered on stateLiveData from
     * construction until onCleared.
     */
    public final CameraLifecycleObserver lifecycleObserver;

    /**
     * All five arguments are checked for null before any field is assigned, so a missing delegate
     * fails construction with an exception that names that parameter.
     */
    public CameraViewModel(CameraStateListener appSettingsViewModelDelegate, CameraFlashListener displayViewModelDelegate, CameraPreviewListener documentViewModelDelegate, CameraCaptureListener stateViewModelDelegate, CameraFocusListener updateViewModelDelegate) {
        Intrinsics.checkNotNullParameter(appSettingsViewModelDelegate, "appSettingsViewModelDelegate");
        Intrinsics.checkNotNullParameter(displayViewModelDelegate, "displayViewModelDelegate");
        Intrinsics.checkNotNullParameter(documentViewModelDelegate, "documentViewModelDelegate");
        Intrinsics.checkNotNullParameter(stateViewModelDelegate, "stateViewModelDelegate");
        Intrinsics.checkNotNullParameter(updateViewModelDelegate, "updateViewModelDelegate");
        this.appSettingsDelegate = appSettingsViewModelDelegate;
        this.displayDelegate = displayViewModelDelegate;
        this.documentDelegate = documentViewModelDelegate;
        this.stateDelegate = stateViewModelDelegate;
        this.updateDelegate = updateViewModelDelegate;
        this.viewState = new MutableLiveData<>();
        this.lifecycleObserver = new CameraLifecycleObserver(this, 0);
        // Each delegate gets bound to this view model
        setStateListener(this);
        // Like the setStateListener call just above, these registrations depend on the delegate
        // fields assigned earlier; moved above those assignments, they would dereference a null
        // delegate.
        setFlashStateListener(this);
        setPreviewStateListener(this);
        setCaptureStateListener(this);
        setFocusStateListener(this);
        // observeForever keeps the observer active without any LifecycleOwner, so it stays
        // attached until it is removed explicitly in onCleared.
        super.stateLiveData.observeForever(this.lifecycleObserver);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Without this removal, stateLiveData would keep holding and calling the observer, and
        // through it this view model, after the view model is cleared.
        super.stateLiveData.removeObserver(this.lifecycleObserver);
    }

    @Override
    public final void submitFlashIntent(CameraViewIntent.StateIntent stateIntent) {
        // Each submit and set method in this class checks its argument for null and passes it
        // unchanged to a single delegate, without touching this class's own state.
        Intrinsics.checkNotNullParameter(stateIntent, "viewIntent");
        this.displayDelegate.submitFlashIntent(stateIntent);
    }

    @Override
    public final void setPreviewStateListener(BaseViewModel<CameraViewState, CameraViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.documentDelegate.setPreviewStateListener(baseViewModel);
    }

    @Override
    public final void submitCaptureIntent(CameraViewIntent.ErrorIntent errorIntent) {
        Intrinsics.checkNotNullParameter(errorIntent, "viewIntent");
        this.stateDelegate.submitCaptureIntent(errorIntent);
    }

    @Override
    public final CameraViewState createInitialState() {
        // Always returns the same Initial singleton, so every new instance starts from an
        // identical state object.
        return CameraViewState.Initial.INSTANCE;
    }

    // Routes each intent to the delegate that handles its kind
    @Override
    public final void handleIntent(CameraViewIntent cameraViewIntent) {
        // Types are tested in the order ErrorIntent, SaveIntent, ActionIntent, ResultIntent,
        // StateIntent, and the first match wins. For example, a SaveIntent goes to
        // submitPreviewIntent and from there to documentDelegate.
        Intrinsics.checkNotNullParameter(cameraViewIntent, "viewIntent");
        if (!(cameraViewIntent instanceof CameraViewIntent.ErrorIntent)) {
            if (!(cameraViewIntent instanceof CameraViewIntent.SaveIntent)) {
                if (!(cameraViewIntent instanceof CameraViewIntent.ActionIntent)) {
                    if (!(cameraViewIntent instanceof CameraViewIntent.ResultIntent)) {
                        // An intent of any other type matches no branch and is dropped with no
                        // error and no state change.
                        if (cameraViewIntent instanceof CameraViewIntent.StateIntent) {
                            submitFlashIntent((CameraViewIntent.StateIntent) cameraViewIntent);
                        }
                    } else {
                        submitFocusIntent((CameraViewIntent.ResultIntent) cameraViewIntent);
                    }
                } else {
                    submitIntent((CameraViewIntent.ActionIntent) cameraViewIntent);
                }
            } else {
                submitPreviewIntent((CameraViewIntent.SaveIntent) cameraViewIntent);
            }
        } else {
            submitCaptureIntent((CameraViewIntent.ErrorIntent) cameraViewIntent);
        }
    }

    @Override
    public final void setFocusStateListener(BaseViewModel<CameraViewState, CameraViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.updateDelegate.setFocusStateListener(baseViewModel);
    }

    @Override
    public final void setCaptureStateListener(BaseViewModel<CameraViewState, CameraViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.stateDelegate.setCaptureStateListener(baseViewModel);
    }

    @Override
    public final void setStateListener(BaseViewModel<CameraViewState, CameraViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.appSettingsDelegate.setStateListener(baseViewModel);
    }

    @Override
    public final void setFlashStateListener(BaseViewModel<CameraViewState, CameraViewIntent> baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        this.displayDelegate.setFlashStateListener(baseViewModel);
    }

    @Override
    public final void submitPreviewIntent(CameraViewIntent.SaveIntent saveIntent) {
        Intrinsics.checkNotNullParameter(saveIntent, "viewIntent");
        this.documentDelegate.submitPreviewIntent(saveIntent);
    }

    @Override
    public final void submitFocusIntent(CameraViewIntent.ResultIntent resultIntent) {
        Intrinsics.checkNotNullParameter(resultIntent, "viewIntent");
        this.updateDelegate.submitFocusIntent(resultIntent);
    }

    @Override
    public final void submitIntent(CameraViewIntent.ActionIntent actionIntent) {
        Intrinsics.checkNotNullParameter(actionIntent, "viewIntent");
        this.appSettingsDelegate.submitIntent(actionIntent);
    }
}
