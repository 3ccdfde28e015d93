/*
 * Handles the save-side intents of the camera screen against the shared view model. Cancel first
 * dispatches Back, which CameraStateReducer turns into the Editing state. It then emits an
 * EditNameViewEffect prefilled with the current document name. When that effect is used, it
 * produces a Save intent for the chosen document. Save and UploadObjective each launch a coroutine
 * in the view model's scope that receives this handler together with the intent.
 * setPreviewStateListener must run first, because each path goes through viewModel().
 */
package app.camera.coroutines;

import app.camera.CameraPreviewListener;
import kotlinx.coroutines.BuildersKt;
import app.image.SaveDocumentUseCase;
import app.mapping.Mapper;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewModelOwner;
import app.dialog.ViewState;
import objective.usecase.ObjectiveDocumentFetcher;
import scanner.ScannerContent;
import androidx.lifecycle.ViewModelKt;

import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent;
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DocumentNameEditHandler implements ViewModelOwner<CameraViewState, CameraViewIntent>, CameraPreviewListener {

   public final SaveDocumentUseCase saveDocumentUseCase;
   public final ObjectiveDocumentFetcher documentNameStore;
   public final Mapper<CameraViewIntent.SaveIntent.Save, SaveDocumentUseCase.Params> saveDocumentParamsMapper;
   public BaseViewModel<CameraViewState, CameraViewIntent> viewModel;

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

   public final void dispatch(ViewIntent intent) {
      // Re-enters the view model as a fresh intent, so whichever listener owns that intent type
      // handles it; a non-camera intent fails the cast.
      ViewModelOwner.ViewModelSenders.sendIntent(this, (CameraViewIntent) intent);
   }

   @Override
   public final void setPreviewStateListener(BaseViewModel<CameraViewState, CameraViewIntent> viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void submitPreviewIntent(CameraViewIntent.SaveIntent viewIntent) {
      if (Intrinsics.areEqual(viewIntent, CameraViewIntent.SaveIntent.Cancel.instance)) {
         // Back is dispatched before the name is read. The effect is built from whatever state
         // getState returns after that dispatch.
         this.dispatch(CameraViewIntent.ErrorIntent.Back.instance);
         // Only Named content supplies a name. Any other content, or null, falls through to null
         // and then to "", so the editor opens empty rather than receiving null.
         ScannerContent content = ((CameraViewState) this.getState()).getContent();
         ScannerContent.Named namedImage;
         if (content instanceof ScannerContent.Named) {
            namedImage = (ScannerContent.Named) content;
         } else {
            namedImage = null;
         }

         String name;
         if (namedImage != null) {
            name = namedImage.text;
         } else {
            name = null;
         }

         if (name == null) {
            name = "";
         }

         // The editor gets two empty strings, the current name, an empty DocumentModel and false.
         // It also gets a callback that maps the chosen document to a Save intent, and Close as
         // the intent to use on dismissal.
         EditDocumentContent editContent = new EditDocumentContent("", "", name, DocumentModel.EMPTY, false, (new Function1<DocumentModel, CameraViewIntent>() {
            @Override
            public CameraViewIntent invoke(DocumentModel document) {
               // getState is called when the callback runs, not when Cancel is handled, so the
               // gallery content attached to Save is whatever the state holds at that later
               // moment.
               return new CameraViewIntent.SaveIntent.Save(document, ((CameraViewState) getState()).getGalleryContent());
            }
         }), CameraViewIntent.ErrorIntent.Close.instance);
         ViewModelOwner.ViewModelSenders.sendEffect(this, new EditNameViewEffect(editContent));
      } else if (viewIntent instanceof CameraViewIntent.SaveIntent.Save) {
         CameraViewIntent.SaveIntent.Save save = (CameraViewIntent.SaveIntent.Save) viewIntent;
         // The Save intent is handed to DocumentCaptureCoroutine unchanged; nothing here mutates
         // state synchronously.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentCaptureCoroutine(this, save, null));
      } else if (viewIntent instanceof CameraViewIntent.SaveIntent.UploadObjective) {
         CameraViewIntent.SaveIntent.UploadObjective upload = (CameraViewIntent.SaveIntent.UploadObjective) viewIntent;
         // Uploads run in their own coroutine, so several launches can be in flight if the intent
         // is sent repeatedly.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentSubmitCoroutine(this, upload, null));
      }

   }

   public DocumentNameEditHandler(SaveDocumentUseCase saveDocumentUseCase, ObjectiveDocumentFetcher documentNameStore, Mapper<CameraViewIntent.SaveIntent.Save, SaveDocumentUseCase.Params> cameraViewIntentSaveDocumentToSaveDocumentUseCaseParamsMapper) {
      this.saveDocumentUseCase = saveDocumentUseCase;
      this.documentNameStore = documentNameStore;
      this.saveDocumentParamsMapper = cameraViewIntentSaveDocumentToSaveDocumentUseCaseParamsMapper;
   }
}
