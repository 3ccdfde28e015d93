/*
 * Contract for the upload-document screen that attaches the document view model and handles the
 * screen's content intent.
 */
package ui.upload;

import app.dialog.BaseViewModel;

import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent;
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewState;

public interface UploadDocumentView {
    void attachDocument(BaseViewModel<UploadDocumentViewState, UploadDocumentViewIntent> viewModel);

    void handleContentIntent(UploadDocumentViewIntent.ContentIntent contentIntent);
}
