/*
 * Stateless function that wraps a document model in an Update request for the document viewer.
 * DocumentViewerPresenter hands it to its edit-name content, and its handleIntent launches
 * LoadDocumentAction for each Update request.
 */
package app.documents.delegates;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDocumentIntentMapper extends Lambda implements Function1 {
    public static final OpenDocumentIntentMapper INSTANCE = new OpenDocumentIntentMapper();

    public OpenDocumentIntentMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DocumentModel documentModel = (DocumentModel) o;
        // A null document fails here instead of producing an Update with no document.
        Intrinsics.checkNotNullParameter(documentModel, "document");
        return new DocumentViewerViewIntent.Request.Update(documentModel);
    }
}
