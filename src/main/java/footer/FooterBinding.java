/*
 * One click listener whose work depends on kind. Kind 7 starts a background grayscale pass, kind
 * 10 forwards the picker intent and closes the sheet, and any other kind sets Exit on a
 * BaseFragment's view model. owner must have the type that goes with kind, or the cast throws
 * ClassCastException.
 */
package footer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblara.documentscanner.ui.imageprocessing.ImageProcessingFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.AppLog.Logger;
import scan.imageprocessing.GrayscaleFilterCoroutine;

import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment;
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewIntent;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import app.dialog.BaseFragment;

/**
 * Click of a screen's button; kind 7: the document scanner's grayscale button, which turns the page
 * gray (or back) in the background; kind 10: the add-document sheet's document picker button picks
 * its action and closes the sheet; kind 16: the partner bundle detail leaves through its view
 * model's Exit effect (which the fragment turns into navigateUp).
 */
public final class FooterBinding implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FooterBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                ImageProcessingFragment fragment = (ImageProcessingFragment) owner;
                // Logs the start time in milliseconds.
                Logger.INSTANCE.log("ZDCgrayscale starts " + System.currentTimeMillis());
                // The progress bar is shown on the main thread before the work moves to the IO
                // dispatcher.
                fragment.showProgressBar();
                // The work runs in the fragment's lifecycle scope, so it is cancelled when the
                // fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GrayscaleFilterCoroutine(fragment, null));
                break;
            }
            // The intent reaches the view model before the sheet is dismissed.
            case 10:
                ((DocumentsListMenuFragment) owner).getViewModel().handleIntent(DocumentsListMenuViewIntent.OpenDocumentPicker.INSTANCE);
                ((DocumentsListMenuFragment) owner).dismiss();
                break;
            // Covers kind 16 and every other value besides 7 and 10.
            default:
                ((BaseFragment<?, ?, ?, ?>) owner).viewModel().setEffect(BaseEffect.Exit.INSTANCE);
        }
    }
}
