/*
 * Binding contract for the upload-document screen: attach a view model over its state and intent
 * types, then handle its load intent.
 */
package ui.upload;

import app.dialog.BaseViewModel;

import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent;
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewState;

public interface UploadDocumentBinder {
    void attachObjective(BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent> viewModel);

    void handleLoadIntent(UploadDocumentViewIntent.LoadIntent loadIntent);
}
