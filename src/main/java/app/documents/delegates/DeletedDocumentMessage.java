package app.documents.delegates;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

/**
 * Text-builder lambda selecting the message shown after a document is deleted.
 */
public final class DeletedDocumentMessage extends vt.m_2 implements ut.l_2 {
    public static final DeletedDocumentMessage INSTANCE = new DeletedDocumentMessage();

    public DeletedDocumentMessage() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextBuilder textBuilder = (TextBuilder) o;
        vt.l_2.f(textBuilder, "$this$text");
        textBuilder.resId = R.string.viewer_document_deleted_message;
        return jt.l_2.a;
    }
}
