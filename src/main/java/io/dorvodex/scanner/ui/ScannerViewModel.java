/*
 * Turns scanner intents into state changes and publishes each new ScannerViewState through
 * setState. Gallery saves and file compression run in coroutines launched on the view model scope,
 * so handleIntent returns before that work finishes. Result updates and resets change state at
 * once, on the calling thread. The constructor first seeds the state's scanner content from the
 * saved state handle; the result update keeps that content, and Reset carries it into the Idle
 * state it builds.
 */
package io.dorvodex.scanner.ui;

import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import androidx.lifecycle.SavedStateHandle;

import app.documents2.CompressConfigurationEntity;

import app.image.ImageCropper;
import app.image.ImageResizer;

import app.mapping.Mapper;

import com.oblara.documentscanner.ui.DocumentScanner;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModelKt;

import scanner.ScannerContent;
import scanner.ScannerResult;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScannerViewModel extends BaseViewModel {
   /**
    * Injected mapper; the constructor rejects a null argument for it but does not check the two
    * image collaborators.
    */
   public final Mapper<DocumentScanner.Configuration, CompressConfigurationEntity> configurationMapper;
   public final ImageResizer useCase;
   public final ImageCropper resultUseCase;

   /**
    * Starting state is the shared Empty instance, whose content is ScannerContent.Empty and whose
    * result is ScannerResult.None.
    */
   @Override
   public final ViewState createInitialState() {
      return ScannerViewState.Empty.Instance;
   }

   /**
    * Dispatches on the intent's runtime type; an intent of any other subtype falls through every
    * branch and leaves state untouched, while a null intent throws.
    */
   public final void handleIntent(ScannerViewIntent viewIntent) {
      Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
      if (viewIntent instanceof ScannerViewIntent.AddToGallery) {
         ScannerViewIntent.AddToGallery saveIntent = (ScannerViewIntent.AddToGallery)viewIntent;
         // The launch inherits the scope's context and starts at once, so the save runs after this
         // method returns and is cancelled with the view model scope when the view model is
         // cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveToGalleryCoroutine(this, saveIntent, null));
      } else if (viewIntent instanceof ScannerViewIntent.CompressFile) {
         ScannerViewIntent.CompressFile scanIntent = (ScannerViewIntent.CompressFile)viewIntent;
         // Same launch pattern as the gallery save, with the compress intent handed to its own
         // coroutine.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessScanIntentCoroutine(this, scanIntent, null));
      } else if (viewIntent instanceof ScannerViewIntent.UpdateScannerResult) {
         ScannerViewIntent.UpdateScannerResult resultIntent = (ScannerViewIntent.UpdateScannerResult)viewIntent;
         // Rebuilds the current state with the new result; if the result already equals the
         // current one, the same state object goes back to setState unchanged.
         ScannerViewState current = (ScannerViewState)this.state;
         Intrinsics.checkNotNullParameter(current, "<this>");
         ScannerResult result = resultIntent.result;
         Intrinsics.checkNotNullParameter(result, "value");
         // the copy masks keep every field except the scanner result
         if (!Intrinsics.areEqual(result, current.getScannerResult())) {
            if (current instanceof ScannerViewState.DisplayError) {
               // Mask 5 sets bits 1 and 4, so content and throwable are kept and only the result
               // comes from the argument; the null content argument is never read.
               current = ScannerViewState.DisplayError.copy((ScannerViewState.DisplayError)current, null, result, 5);
            } else if (current instanceof ScannerViewState.GalleryUpdate) {
               current = ScannerViewState.GalleryUpdate.copy((ScannerViewState.GalleryUpdate)current, null, result, 13);
            } else if (current instanceof ScannerViewState.Idle) {
               current = ScannerViewState.Idle.copy((ScannerViewState.Idle)current, null, result, 1);
            } else if (current instanceof ScannerViewState.ImagesResult) {
               // Mask 29 is binary 11101: every bit except 2 is set, so content and all three
               // image files survive and only the result is replaced.
               current = ScannerViewState.ImagesResult.copy((ScannerViewState.ImagesResult)current, null, result, 29);
            } else if (current instanceof ScannerViewState.Running) {
               current = ScannerViewState.Running.copy((ScannerViewState.Running)current, null, result, 1);
            } else if (!(current instanceof ScannerViewState.Empty)) {
               // A variant not matched here makes this intent throw; the constructor has the same
               // chain, so a new variant needs a branch in both.
               throw new NoWhenBranchMatchedException();
            } else {
               // Empty has no fields of its own to copy, so it becomes Idle with its content and
               // the new result, moving the screen out of Empty.
               current = new ScannerViewState.Idle(current.getScannerContent(), result);
            }
         }

         this.setState(current);
      } else if (viewIntent instanceof ScannerViewIntent.Reset) {
         // Builds Idle from only the current content and result, dropping any files, throwable or
         // success flag the previous variant held.
         this.setState(new ScannerViewState.Idle(((ScannerViewState)this.state).getScannerContent(), ((ScannerViewState)this.state).getScannerResult()));
      }

   }

   /**
    * Stores the collaborators, then replaces the scanner content of the current state with the
    * value saved under the key content.
    */
   public ScannerViewModel(ImageResizer useCase, ImageCropper resultUseCase, Mapper<DocumentScanner.Configuration, CompressConfigurationEntity> documentScannerConfigurationToCompressConfigurationEntityMapper, SavedStateHandle savedStateHandle) {
      super();
      Intrinsics.checkNotNullParameter(documentScannerConfigurationToCompressConfigurationEntityMapper, "documentScannerConfigurationToCompressConfigurationEntityMapper");
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      this.useCase = useCase;
      this.resultUseCase = resultUseCase;
      this.configurationMapper = documentScannerConfigurationToCompressConfigurationEntityMapper;
      ScannerContent content = (ScannerContent)savedStateHandle.get("content");
      // With nothing saved, the fallback equals the content an Empty state already holds, so the
      // check below leaves such a state as it is.
      if (content == null) {
         content = ScannerContent.Empty.Instance;
      }

      // Same copy scheme as the result update, with masks that keep the result instead; for
      // example mask 30, binary 11110, keeps result and the three files of ImagesResult and takes
      // content from the handle.
      ScannerViewState current = (ScannerViewState)this.state;
      Intrinsics.checkNotNullParameter(current, "<this>");
      Intrinsics.checkNotNullParameter(content, "value");
      // the copy masks keep every field except the scanner content
      if (!Intrinsics.areEqual(content, current.getScannerContent())) {
         if (current instanceof ScannerViewState.DisplayError) {
            current = ScannerViewState.DisplayError.copy((ScannerViewState.DisplayError)current, content, null, 6);
         } else if (current instanceof ScannerViewState.GalleryUpdate) {
            current = ScannerViewState.GalleryUpdate.copy((ScannerViewState.GalleryUpdate)current, content, null, 14);
         } else if (current instanceof ScannerViewState.Idle) {
            current = ScannerViewState.Idle.copy((ScannerViewState.Idle)current, content, null, 2);
         } else if (current instanceof ScannerViewState.ImagesResult) {
            current = ScannerViewState.ImagesResult.copy((ScannerViewState.ImagesResult)current, content, null, 30);
         } else if (current instanceof ScannerViewState.Running) {
            current = ScannerViewState.Running.copy((ScannerViewState.Running)current, content, null, 2);
         } else {
            if (!(current instanceof ScannerViewState.Empty)) {
               throw new NoWhenBranchMatchedException();
            }
            // Empty becomes Idle with the restored content and ScannerResult.None as the result.
            current = new ScannerViewState.Idle(content, ScannerResult.None.Instance);
         }
      }

      this.setState(current);
   }

   /**
    * Entry point from the base class; the cast throws ClassCastException for any intent that is
    * not a ScannerViewIntent.
    */
   @Override
   public final void handleIntent(ViewIntent viewIntent) {
      this.handleIntent((ScannerViewIntent)viewIntent);
   }
}
