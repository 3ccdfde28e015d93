/*
 * Contract for binding a document viewer view model and receiving
 * DocumentViewerViewIntent.Signature events; the interface holds no state.
 */
package app.viewer;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState;
import app.dialog.BaseViewModel;

public interface DocumentViewerObserver {
    void bindObserver(BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> vieWwModel);

    void onViewerEvent(DocumentViewerViewIntent.Signature result);
}
