/*
 * Routes a button click to one of many screens through a single listener: the constructor stores a
 * target object and an integer type, and onClick casts the target to the class that type expects
 * and triggers that screen's action. Actions include view-model intents or effects, navigation,
 * back-press handling, dialog dismissal, and background jobs that save a bitmap. The caller must
 * pair each type with the matching target class, since a mismatch fails the cast with
 * ClassCastException at click time.
 */
package app.ui.hilt;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import app.selrovex.android.R;

import app.signature.camera.CaptureBitmapKt;
import app.signature.camera.SignatureCameraFrameProcessor;

import app.ui.fragment.MultipleChoiceQuestionFragment;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import io.dorvodex.address.ui.objective.StoreAddressFragment;
import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.login.LoginViewState;
import io.dorvodex.app.ui.auth.welcome.WelcomeFragment;
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentFragment;
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewIntent;
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentViewModel;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerFragment;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.app.ui.signature.filter.SaveFilteredBitmapJob;
import io.dorvodex.app.ui.signature.filter.SignatureFilterFragment;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment;
import io.dorvodex.core.ui.buro.document.saved.SavedFragment;
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewIntent;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailFragment;
import io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewIntent;
import io.dorvodex.dossier.ui.facile.bundle.detail.FacileBundleDetailFragment;
import io.dorvodex.objective.ui.store.data.StoreDataFragment;

import java.io.File;
import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

import survey.question.open.OpenQuestionFragment;

import app.question.store.BaseQuestionFragment;

import scope.FragmentScopes;

import com.google.firebase.auth.PhoneAuthProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Object the click acts on; its runtime class must match what onClick expects for the stored
   * type.
   */
  public final Object target;

  /**
   * Selects the branch in onClick; 0 to 14 each name one target class, and every other value falls
   * to the default branch.
   */
  public final int type;

  public ActionClickListener(Object target, int type) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0: {
        StoreAddressFragment fragment = (StoreAddressFragment) target;
        fragment.backPressedCallback.handleOnBackPressed();
        break;
      }
      case 1: {
        LoginFragment fragment = (LoginFragment) target;
        // Reads the current phone-verification codes from the view model state; when none exist
        // yet, the click does nothing.
        LoginViewState.PhoneCodes phoneCodes = ((LoginViewState) fragment.getViewModel().state).getPhoneCodes();
        if (phoneCodes != null) {
          String code = phoneCodes.getCode();
          // A missing verification id throws NullPointerException here instead of building a
          // credential.
          String verificationId = Objects.requireNonNull(phoneCodes.getVerificationId());
          // The credential combines the verification id with the entered code and is handed to
          // handleSignInResult.
          fragment.handleSignInResult(PhoneAuthProvider.getCredential(verificationId, code));
        }
        break;
      }
      case 2: {
        WelcomeFragment fragment = (WelcomeFragment) target;
        // Navigates to the login destination with no arguments, navigation options or extras.
        NavHostFragment.findNavController(fragment).navigate(R.id.screen_login, null, null, null);
        break;
      }
      case 3: {
        SearchView searchView = (SearchView) target;
        // Only expands the search view when it is collapsed, so clicks on an already open field
        // leave it as it is.
        if (searchView.isIconified()) {
          searchView.setIconified(false);
        }
        break;
      }
      case 4: {
        // The view model comes from the fragment's lazy delegate and receives the delete intent.
        SavedSignedDocumentFragment fragment = (SavedSignedDocumentFragment) target;
        ((SavedSignedDocumentViewModel) fragment.viewModel$delegate.getValue())
          .dispatchIntent(SavedSignedDocumentViewIntent.DeleteDocument.INSTANCE);
        break;
      }
      case 5: {
        DocumentViewerFragment fragment = (DocumentViewerFragment) target;
        fragment.getViewModel().dispatchIntent(DocumentViewerViewIntent.Outcome.Completed.instance);
        break;
      }
      case 6: {
        SignatureFilterFragment fragment = (SignatureFilterFragment) target;
        File file = fragment.signatureFile;
        // signatureFile must be set before the click; Uri.fromFile rejects a null file.
        Uri uri = Uri.fromFile(file);
        Bitmap.CompressFormat format = SignatureFilterFragment.outputFormat;
        // Saves the filtered bitmap on the IO dispatcher at quality 100, in the format configured
        // for the signature filter screen.
        FragmentScopes.launch(fragment, Dispatchers.getIO(),
          new SaveFilteredBitmapJob(fragment, format, 100, uri, null));
        break;
      }
      case 7: {
        // The frame processor comes from a lazy value, and its lifecycleScope also owns the
        // capture job launched below, so cancelling that scope cancels the capture.
        RenneNorFragment fragment = (RenneNorFragment) target;
        SignatureCameraFrameProcessor processor =
          (SignatureCameraFrameProcessor) fragment.cameraFrameProcessor.getValue();
        File file = fragment.capturedFile;
        Uri uri = Uri.fromFile(file);
        Bitmap.CompressFormat format = RenneNorFragment.SIGNATURE_FORMAT;
        // Wraps the suspend captureBitmap call as a coroutine body so it can be launched from
        // Java; quality is 100 and the format is the screen's signature format.
        Function2 job = (scope, completion) -> CaptureBitmapKt.captureBitmap(uri, processor, format, 100, (Continuation) completion);
        // Starts immediately with the default start mode and no extra context.
        BuildersKt.launch(processor.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        break;
      }
      case 8: {
        DialogFragment dialog = (EditNameFragment) target;
        // Closes the name-editing dialog without going through any view model.
        dialog.dismiss();
        break;
      }
      case 9: {
        SavedFragment fragment = (SavedFragment) target;
        fragment.onActionClick();
        break;
      }
      case 10: {
        MultiPurposeDialogFragment fragment = (MultiPurposeDialogFragment) target;
        fragment.getViewModel().dispatchIntent(MultiPurposeViewIntent.Confirm.INSTANCE);
        break;
      }
      case 11: {
        BundleDetailFragment fragment = (BundleDetailFragment) target;
        // Sets the exit effect on the view model directly, whereas the other bundle detail screen
        // dispatches a close intent.
        fragment.getViewModel().setEffect(BaseEffect.Exit.INSTANCE);
        break;
      }
      case 12: {
        FacileBundleDetailFragment fragment = (FacileBundleDetailFragment) target;
        fragment.viewModel().dispatchIntent(BundleDetailViewIntent.Close.INSTANCE);
        break;
      }
      case 13: {
        StoreDataFragment fragment = (StoreDataFragment) target;
        // Runs the same handling as a system back press.
        fragment.backPressedCallback.handleOnBackPressed();
        break;
      }
      case 14: {
        BaseQuestionFragment fragment = (OpenQuestionFragment) target;
        fragment.submitClicked(); // the page's button: next question, or send the answers on the last
        break;
      }
      // Covers type 15 and any other unlisted value, all of which expect a
      // MultipleChoiceQuestionFragment target.
      default: {
        BaseQuestionFragment fragment = (MultipleChoiceQuestionFragment) target;
        fragment.submitClicked();
        break;
      }
    }
  }
}
