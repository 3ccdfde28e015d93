package app.documents.delegates;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

/**
 * Text-builder lambda selecting the message shown when fetching a document fails.
 */
public final class FetchErrorMessage extends vt.m_2 implements ut.l_2 {
    public static final FetchErrorMessage INSTANCE = new FetchErrorMessage();

    public FetchErrorMessage() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextBuilder textBuilder = (TextBuilder) o;
        vt.l_2.f(textBuilder, "$this$text");
        textBuilder.resId = R.string.fetch_document_error_message;
        return jt.l_2.a;
    }
}
