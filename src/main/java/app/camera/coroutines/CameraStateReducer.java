/*
 * Moves the shared camera view model between state variants in response to error intents. Back,
 * Error, Close, Reset and Finish each build a new variant (Editing, Error, Idle, Running,
 * AppSettings) from the current state. Every new variant carries over the picture folder, gallery
 * content, document name, content and result, so only the variant changes. Retry makes no direct
 * change and instead launches ExitViewModelJob in the view model's coroutine scope.
 * setCaptureStateListener must be called before any intent arrives, because every branch reads the
 * state or scope through viewModel().
 */
package app.camera.coroutines;

import app.camera.CameraCaptureListener;
import kotlinx.coroutines.BuildersKt;
import app.image.ImageSaver;
import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;
import app.dialog.ViewState;
import androidx.lifecycle.ViewModelKt;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CameraStateReducer implements ViewModelOwner<CameraViewState, CameraViewIntent>, CameraCaptureListener {

   public final ImageSaver documentRepository;
   public BaseViewModel<CameraViewState, CameraViewIntent> viewModel;

   @Override
   public final BaseViewModel<CameraViewState, CameraViewIntent> viewModel() {
      BaseViewModel<CameraViewState, CameraViewIntent> viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("delegating");
      }

      return viewModel;
   }

   /**
    * Reads the view model's state again on every call. All the getter calls inside one constructor
    * expression are evaluated before postState runs, so they all see the same snapshot.
    */
   public final CameraViewState getState() {
      return this.viewModel().state;
   }

   public final void postState(ViewState state) {
      // The cast fails with ClassCastException if a state of another view's type is passed.
      ViewModelOwner.ViewModelSenders.sendState(this, (CameraViewState) state);
   }

   @Override
   public final void setCaptureStateListener(BaseViewModel<CameraViewState, CameraViewIntent> viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void submitCaptureIntent(CameraViewIntent.ErrorIntent viewIntent) {
      if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ErrorIntent.Back.instance)) {
         // Back switches to the Editing variant while keeping all five carried fields unchanged.
         this.postState(new CameraViewState.Editing(((CameraViewState)this.getState()).getPictureFolder(), ((CameraViewState)this.getState()).getGalleryContent(), ((CameraViewState)this.getState()).getDocumentName(), ((CameraViewState)this.getState()).getContent(), ((CameraViewState)this.getState()).getResult()));
      } else if (viewIntent instanceof CameraViewIntent.ErrorIntent.Error) {
         // Error is the only variant here with an extra field, the CameraError taken from the
         // intent, and it is placed third, between gallery content and document name.
         this.postState(new CameraViewState.Error(((CameraViewState)this.getState()).getPictureFolder(), ((CameraViewState)this.getState()).getGalleryContent(), ((CameraViewIntent.ErrorIntent.Error)viewIntent).error, ((CameraViewState)this.getState()).getDocumentName(), ((CameraViewState)this.getState()).getContent(), ((CameraViewState)this.getState()).getResult()));
      } else if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ErrorIntent.Retry.instance)) {
         // The job receives this reducer, so it works on the same view model; launching in
         // viewModelScope ties it to that view model's lifetime.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitViewModelJob(this, null));
      } else if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ErrorIntent.Close.instance)) {
         this.postState(new CameraViewState.Idle(((CameraViewState)this.getState()).getPictureFolder(), ((CameraViewState)this.getState()).getGalleryContent(), ((CameraViewState)this.getState()).getDocumentName(), ((CameraViewState)this.getState()).getContent(), ((CameraViewState)this.getState()).getResult()));
      } else if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ErrorIntent.Reset.instance)) {
         // Reset maps to Running and Finish to AppSettings; intents matching no branch leave the
         // state untouched.
         this.postState(new CameraViewState.Running(((CameraViewState)this.getState()).getPictureFolder(), ((CameraViewState)this.getState()).getGalleryContent(), ((CameraViewState)this.getState()).getDocumentName(), ((CameraViewState)this.getState()).getContent(), ((CameraViewState)this.getState()).getResult()));
      } else if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ErrorIntent.Finish.instance)) {
         this.postState(new CameraViewState.AppSettings(((CameraViewState)this.getState()).getPictureFolder(), ((CameraViewState)this.getState()).getGalleryContent(), ((CameraViewState)this.getState()).getDocumentName(), ((CameraViewState)this.getState()).getContent(), ((CameraViewState)this.getState()).getResult()));
      }

   }

   public CameraStateReducer(ImageSaver documentRepository) {
      this.documentRepository = documentRepository;
   }
}
