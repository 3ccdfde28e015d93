/*
 * Click handler for an UploadDocumentFragment dialog; the action code chosen at construction picks
 * the behavior. Code 0 closes the dialog if it can be cancelled, and any other code sends a
 * RemoveDocument intent to the fragment's view model.
 */
package app.upload.ui;

import android.view.View;

import io.dorvodex.objective.ui.upload.document.UploadDocumentFragment;
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDocumentClickListener implements View.OnClickListener {
    public final UploadDocumentFragment fragment;

    /**
     * Only 0 has its own branch; 1, -1 or any other value falls to the default and removes the
     * document.
     */
    public final int action;

    public UploadDocumentClickListener(UploadDocumentFragment f, int action) {
        this.action = action;

        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only calls dismiss() when isCancelable() is true, so the dialog is not closed when
                // the fragment is not cancelable.
                if (fragment.isCancelable())
                    fragment.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Routes the removal through the view model's intent handler instead of changing
                // the fragment directly.
                fragment.getViewModel().handleIntent(UploadDocumentViewIntent.ContentIntent.RemoveDocument.INSTANCE);
                break;
        }

    }
}
