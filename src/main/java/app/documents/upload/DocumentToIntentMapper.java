/*
 * Single-argument function that wraps a DocumentModel in an upload-content action of the documents
 * list intents; the shared INSTANCE can be passed wherever a Function1 is expected.
 */
package app.documents.upload;

import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentToIntentMapper extends Lambda implements Function1 {
    public static final DocumentToIntentMapper INSTANCE = new DocumentToIntentMapper();

    public DocumentToIntentMapper() {
        // The 1 is the function's arity, matching the one parameter of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object documentModel) {
        DocumentModel document = (DocumentModel) documentModel;
        // Throws on a null argument, so a null document never reaches the action.
        Intrinsics.checkNotNullParameter(document, "document");
        return new DocumentsListViewIntent.DocumentAction.UploadContentAction(document);
    }
}
