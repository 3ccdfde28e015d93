package app.encoders;

import app.encoders.c_2;
import app.encoders.s5_2;

public final class BarcodeScanEncoder implements fa.d_2 {
    public static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 callingSource = new fa.c_2.a_2("callingSource");
        c_2 callingSourceTag = new c_2();
        callingSourceTag.a = 1;
        fa.c_2.a_2 supportedFormats = a0.m_2.e(callingSourceTag, callingSource, "supportedFormats");
        c_2 supportedFormatsTag = new c_2();
        supportedFormatsTag.a = 2;
        fa.c_2.a_2 durationMs = a0.m_2.e(supportedFormatsTag, supportedFormats, "durationMs");
        c_2 durationMsTag = new c_2();
        durationMsTag.a = 3;
        fa.c_2.a_2 errorCode = a0.m_2.e(durationMsTag, durationMs, "errorCode");
        c_2 errorCodeTag = new c_2();
        errorCodeTag.a = 4;
        a0.r_2.j(errorCodeTag, errorCode);
    }

    @Override
    public final void a(Object value, Object context) {
        s5_2 scan = (s5_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
