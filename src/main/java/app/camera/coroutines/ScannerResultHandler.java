/*
 * Merges scanner output into the current camera state of the shared view model.
 * setFocusStateListener stores the view model and immediately starts OptCameraFolderJob, keeping
 * its Job in folderJob. An Empty intent launches UpdateGalleryJob. Content and Result intents copy
 * whichever state variant is current, replacing only the content or only the result. A scanner
 * error is mapped to a CameraError and re-sent as an Error intent, which CameraStateReducer turns
 * into the Error state.
 */
package app.camera.coroutines;

import android.net.Uri;

import app.camera.CameraFocusListener;
import kotlinx.coroutines.BuildersKt;
import app.image.ImageEncoder;
import app.image.TempFileCreator;
import app.mapping.Mapper;
import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;
import app.dialog.ViewState;
import scanner.ScannerContent;
import scanner.ScannerResult;
import androidx.lifecycle.ViewModelKt;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;
import io.dorvodex.scanner.ui.camera.model.CameraError;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScannerResultHandler implements ViewModelOwner<CameraViewState, CameraViewIntent>, CameraFocusListener {

   public final ImageEncoder scanUseCase;
   public final TempFileCreator documentUseCase;
   public final Mapper<File, Uri> fileToUriMapper;
   public final Mapper<DocumentScannerErrorModel, CameraError> errorMapper;
   public BaseViewModel<CameraViewState, CameraViewIntent> viewModel;
   /**
    * Stays null until setFocusStateListener runs.
    */
   public kotlinx.coroutines.Job folderJob; // the gallery listing waits for it (UpdateGalleryJob)

   @Override
   public final BaseViewModel<CameraViewState, CameraViewIntent> viewModel() {
      BaseViewModel<CameraViewState, CameraViewIntent> viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("delegating");
      }

      return viewModel;
   }

   public final CameraViewState getState() {
      return this.viewModel().state;
   }

   public final void postState(ViewState state) {
      ViewModelOwner.ViewModelSenders.sendState(this, (CameraViewState) state);
   }

   @Override
   public final void setFocusStateListener(BaseViewModel<CameraViewState, CameraViewIntent> viewModel) {
      this.viewModel = viewModel;
      // The view model is assigned first because viewModel() throws while it is unset and the
      // launch needs its scope.
      this.folderJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptCameraFolderJob(this, null));
   }

   @Override
   public final void submitFocusIntent(CameraViewIntent.ResultIntent viewIntent) {
      if (viewIntent instanceof CameraViewIntent.ResultIntent.Empty) {
         // Gallery refresh runs asynchronously and posts nothing from this method.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateGalleryJob(this, null));
      } else {
         CameraViewState state;
         if (viewIntent instanceof CameraViewIntent.ResultIntent.Content) {
            state = (CameraViewState) this.getState();
            ScannerContent content = ((CameraViewIntent.ResultIntent.Content) viewIntent).content;
            // the bit mask tells copy which properties keep their current values
            if (state instanceof CameraViewState.AppSettings) {
               // Each set bit keeps the property at that constructor position. With the
               // five-property order folder, gallery, name, content, result, 23 = 10111 leaves
               // only bit 3 (content) clear.
               state = CameraViewState.AppSettings.copy((CameraViewState.AppSettings) state, content, null, 23);
            } else if (state instanceof CameraViewState.Editing) {
               state = CameraViewState.Editing.copy((CameraViewState.Editing) state, content, null, 23);
            } else if (state instanceof CameraViewState.Error) {
               // Error has six properties with error third, which pushes content to position 4. 47
               // = 101111 therefore leaves only bit 4 clear.
               state = CameraViewState.Error.copy((CameraViewState.Error) state, content, null, 47);
            } else if (state instanceof CameraViewState.Idle) {
               state = CameraViewState.Idle.copy((CameraViewState.Idle) state, content, null, 23);
            } else if (state instanceof CameraViewState.Running) {
               state = CameraViewState.Running.copy((CameraViewState.Running) state, content, null, 23);
            } else if (!(state instanceof CameraViewState.Initial) && !(state instanceof CameraViewState.Exit)) {
               throw new NoWhenBranchMatchedException();
            }
         } else {
            if (!(viewIntent instanceof CameraViewIntent.ResultIntent.Result)) {
               // Intents that are neither Result nor ScannerError fall through to the return and
               // post nothing.
               if (viewIntent instanceof CameraViewIntent.ResultIntent.ScannerError) {
                  DocumentScannerErrorModel error = ((CameraViewIntent.ResultIntent.ScannerError) viewIntent).error;
                  CameraError cameraError = this.errorMapper.map(error);
                  // The error is routed through the intent pipeline instead of being posted here,
                  // so the Error state is built by the reducer that owns that transition.
                  ViewModelOwner.ViewModelSenders.sendIntent(this, new CameraViewIntent.ErrorIntent.Error(cameraError));
               }
               return;
            }

            state = (CameraViewState) this.getState();
            ScannerResult result = ((CameraViewIntent.ResultIntent.Result) viewIntent).result;
            if (state instanceof CameraViewState.Editing) {
               // 15 = 01111 leaves only bit 4 (result) clear. For Error, 31 = 011111 leaves bit 5
               // clear, because result sits one position later there.
               state = CameraViewState.Editing.copy((CameraViewState.Editing) state, null, result, 15);
            } else if (state instanceof CameraViewState.Error) {
               state = CameraViewState.Error.copy((CameraViewState.Error) state, null, result, 31);
            } else if (state instanceof CameraViewState.Idle) {
               state = CameraViewState.Idle.copy((CameraViewState.Idle) state, null, result, 15);
            } else if (state instanceof CameraViewState.Running) {
               state = CameraViewState.Running.copy((CameraViewState.Running) state, null, result, 15);
            } else if (state instanceof CameraViewState.Exit) {
               // Exit is rebuilt holding only the new result, whereas Content leaves Exit
               // untouched.
               state = new CameraViewState.Exit(result);
            } else if (state instanceof CameraViewState.AppSettings) {
               state = CameraViewState.AppSettings.copy((CameraViewState.AppSettings) state, null, result, 15);
            } else if (!(state instanceof CameraViewState.Initial)) {
               throw new NoWhenBranchMatchedException();
            }
         }

         // Posted for every Content and Result intent, including those where the state did not
         // change.
         this.postState(state);
      }

   }

   public ScannerResultHandler(ImageEncoder scanUseCase, TempFileCreator documentUseCase, Mapper<File, Uri> fileToUriMapper, Mapper<DocumentScannerErrorModel, CameraError> documentScannerErrorModelToCameraErrorMapper) {
      this.scanUseCase = scanUseCase;
      this.documentUseCase = documentUseCase;
      this.fileToUriMapper = fileToUriMapper;
      this.errorMapper = documentScannerErrorModelToCameraErrorMapper;
   }
}
