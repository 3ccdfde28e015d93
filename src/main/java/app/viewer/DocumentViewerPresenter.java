/*
 * Contract for binding the document viewer view model and handling
 * DocumentViewerViewIntent.Request values; implementations hold the behavior.
 */
package app.viewer;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState;
import app.dialog.BaseViewModel;

public interface DocumentViewerPresenter {
    void bindPresenter(BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> vieWwModel);

    void handleIntent(DocumentViewerViewIntent.Request request);
}
