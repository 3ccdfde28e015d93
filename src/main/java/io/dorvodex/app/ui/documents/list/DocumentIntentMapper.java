/*
 * Stateless one-argument function that wraps a document in the list screen's rename intent. It
 * holds no state, so the shared INSTANCE can be reused.
 */
package io.dorvodex.app.ui.documents.list;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentIntentMapper extends Lambda implements Function1 {
    public static final DocumentIntentMapper INSTANCE = new DocumentIntentMapper();

    public DocumentIntentMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final DocumentModel document = (DocumentModel) obj;
        // Fails fast before the intent is built, so UpdateNameAction never carries a null
        // document.
        Intrinsics.checkNotNullParameter(document, "document");
        return new DocumentsListViewIntent.DocumentAction.UpdateNameAction(document);
    }
}
