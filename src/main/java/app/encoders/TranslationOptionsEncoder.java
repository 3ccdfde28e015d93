package app.encoders;

import app.encoders.c_2;
import app.encoders.n8_2;

public final class TranslationOptionsEncoder implements fa.d_2 {
    public static final TranslationOptionsEncoder INSTANCE = new TranslationOptionsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 sourceLanguage = new fa.c_2.a_2("sourceLanguage");
        c_2 sourceLanguageTag = new c_2();
        sourceLanguageTag.a = 1;
        fa.c_2.a_2 targetLanguage = a0.m_2.e(sourceLanguageTag, sourceLanguage, "targetLanguage");
        c_2 targetLanguageTag = new c_2();
        targetLanguageTag.a = 2;
        a0.r_2.j(targetLanguageTag, targetLanguage);
    }

    @Override
    public final void a(Object value, Object context) {
        n8_2 translationOptions = (n8_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
