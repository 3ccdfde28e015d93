package app.ui.hilt;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import app.selrovex.android.R;

import app.signature.camera.CaptureBitmap;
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

import app.encoders.NavigationHelper;

import survey.question.open.OpenQuestionFragment;

import app.question.store.BaseQuestionFragment;

import scope.FragmentScopes;

import verification.VerificationCode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener class serves many screens; type selects the action and decides what class target
 * must be.
 */
public final class ActionClickListener implements View.OnClickListener {

  public final Object target;

  public final int type;

  /**
   * The target must match type, or the cast in onClick throws ClassCastException on the first
   * click.
   */
  public ActionClickListener(Object target, int type) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // Types 0 to 14 are listed; every other value, including negatives, falls to default and
    // expects a MultipleChoiceQuestionFragment.
    switch (type) {
      case 0: {
        StoreAddressFragment fragment = (StoreAddressFragment) target;
        fragment.backPressedCallback.handleOnBackPressed();
        break;
      }
      case 1: {
        LoginFragment fragment = (LoginFragment) target;
        LoginViewState.PhoneCodes phoneCodes = ((LoginViewState) fragment.getViewModel().state).getPhoneCodes();
        // With no phone codes in state yet the click does nothing. Once codes exist, a null
        // verificationId throws at this point and not later in verify.
        if (phoneCodes != null) {
          String code = phoneCodes.code;
          String verificationId = Objects.requireNonNull(phoneCodes.verificationId);
          fragment.verify(new VerificationCode(verificationId, code, null, null, true));
        }
        break;
      }
      case 2: {
        WelcomeFragment fragment = (WelcomeFragment) target;
        NavigationHelper.findNavController(fragment).navigate(R.id.screen_login, null, null, null);
        break;
      }
      case 3: {
        SearchView searchView = (SearchView) target;
        // Only expands a collapsed search view; clicking an already open one leaves it unchanged.
        if (searchView.isIconified()) {
          searchView.setIconified(false);
        }
        break;
      }
      case 4: {
        SavedSignedDocumentFragment fragment = (SavedSignedDocumentFragment) target;
        ((SavedSignedDocumentViewModel) fragment.viewModelLazy.getValue())
          .sendIntent(SavedSignedDocumentViewIntent.ButtonClicked.INSTANCE);
        break;
      }
      case 5: {
        DocumentViewerFragment fragment = (DocumentViewerFragment) target;
        fragment.getViewModel().sendIntent(DocumentViewerViewIntent.ButtonClicked.INSTANCE);
        break;
      }
      case 6: {
        SignatureFilterFragment fragment = (SignatureFilterFragment) target;
        File file = fragment.capturedFile;
        // capturedFile must be set before the click; Uri.fromFile rejects a null file.
        Uri uri = Uri.fromFile(file);
        Bitmap.CompressFormat format = SignatureFilterFragment.IMAGE_FORMAT;
        // The save runs on the background dispatcher in the fragment's scope, so ending the scope
        // cancels the job; 100 is the compression quality.
        FragmentScopes.launch(fragment, Dispatchers.getIO(),
          new SaveFilteredBitmapJob(fragment, format, 100, uri, null), 2);
        break;
      }
      case 7: {
        RenneNorFragment fragment = (RenneNorFragment) target;
        SignatureCameraFrameProcessor processor =
          (SignatureCameraFrameProcessor) fragment.processorLazy.getValue();
        File file = fragment.capturedFile;
        Uri uri = Uri.fromFile(file);
        Bitmap.CompressFormat format = RenneNorFragment.IMAGE_FORMAT;
        CaptureBitmap job = new CaptureBitmap(uri, processor, format, 100, null);
        // Launched in the processor's own scope, not the fragment's, so the capture depends on the
        // processor's lifetime.
        BuildersKt.launch(processor.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        break;
      }
      case 8: {
        // Only the DialogFragment API is needed, so the cast target is widened.
        DialogFragment dialog = (EditNameFragment) target;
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
        fragment.getDialogViewModel().sendIntent(MultiPurposeViewIntent.ButtonClicked.INSTANCE);
        break;
      }
      case 11: {
        BundleDetailFragment fragment = (BundleDetailFragment) target;
        fragment.getViewModel().sendEffect(BaseEffect.Exit.INSTANCE);
        break;
      }
      case 12: {
        FacileBundleDetailFragment fragment = (FacileBundleDetailFragment) target;
        fragment.viewModel().sendIntent(BundleDetailViewIntent.ButtonClicked.INSTANCE);
        break;
      }
      case 13: {
        StoreDataFragment fragment = (StoreDataFragment) target;
        // Forwards to the back-press callback so the button and the system back key take the same
        // path.
        fragment.backPressedCallback.handleOnBackPressed();
        break;
      }
      case 14: {
        BaseQuestionFragment fragment = (OpenQuestionFragment) target;
        fragment.submitClicked(); // the page's button: next question, or send the answers on the last
        break;
      }
      default: {
        BaseQuestionFragment fragment = (MultipleChoiceQuestionFragment) target;
        fragment.submitClicked();
        break;
      }
    }
  }
}
