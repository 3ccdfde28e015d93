package app.encoders;

import app.encoders.c_2;
import app.encoders.m8_2;

public final class LanguageIdEncoder implements fa.d_2 {
    public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 language = new fa.c_2.a_2("language");
        c_2 languageTag = new c_2();
        languageTag.a = 1;
        fa.c_2.a_2 durationMs = a0.m_2.e(languageTag, language, "durationMs");
        c_2 durationMsTag = new c_2();
        durationMsTag.a = 2;
        fa.c_2.a_2 errorCode = a0.m_2.e(durationMsTag, durationMs, "errorCode");
        c_2 errorCodeTag = new c_2();
        errorCodeTag.a = 3;
        a0.r_2.j(errorCodeTag, errorCode);
    }

    @Override
    public final void a(Object value, Object context) {
        m8_2 languageId = (m8_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
