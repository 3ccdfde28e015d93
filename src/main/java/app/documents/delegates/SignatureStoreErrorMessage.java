package app.documents.delegates;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

/**
 * Text-builder lambda selecting the message shown when storing the signature fails.
 */
public final class SignatureStoreErrorMessage extends vt.m_2 implements ut.l_2 {
    public static final SignatureStoreErrorMessage INSTANCE = new SignatureStoreErrorMessage();

    public SignatureStoreErrorMessage() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextBuilder textBuilder = (TextBuilder) o;
        vt.l_2.f(textBuilder, "$this$text");
        textBuilder.resId = R.string.signature_store_error_message;
        return jt.l_2.a;
    }
}
