/*
 * Stateless one-argument callback that points a dialog text builder at the viewer's
 * document-deleted message resource. The shared INSTANCE can be reused because the class keeps no
 * state.
 */
package app.documents.delegates;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeletedDocumentMessage extends Lambda implements Function1 {
    public static final DeletedDocumentMessage INSTANCE = new DeletedDocumentMessage();

    public DeletedDocumentMessage() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextBuilder textBuilder = (TextBuilder) o;
        // The builder is the Kotlin receiver, so a null one fails at once.
        Intrinsics.checkNotNullParameter(textBuilder, "$this$text");
        textBuilder.resId = R.string.viewer_document_deleted_message;
        return Unit.INSTANCE;
    }
}
