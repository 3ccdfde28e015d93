package torlavik;

import dialogcontent.TextBuilder;

import vt.l_2;
import vt.m_2;

import app.selrovex.android.R;

/**
 * Shared single instance that sets a text builder's resource to the generic error message.
 */
public final class GenericErrorTextConfig extends m_2 implements ut.l_2 {

    public static final GenericErrorTextConfig instance;

    static {
        instance = new GenericErrorTextConfig();
    }

    public GenericErrorTextConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object text) {
        TextBuilder textConfig = (TextBuilder) text;
        l_2.f(textConfig, "$this$text");
        textConfig.resId = R.string.dialog_message_generic_error;
        return jt.l_2.a;
    }
}
