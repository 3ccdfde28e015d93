package app.encoders;

import app.encoders.c_2;
import app.encoders.t5_2;

public final class ScanOptionsEncoder implements fa.d_2 {
    public static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 supportedFormats = new fa.c_2.a_2("supportedFormats");
        c_2 supportedFormatsTag = new c_2();
        supportedFormatsTag.a = 1;
        fa.c_2.a_2 durationMs = a0.m_2.e(supportedFormatsTag, supportedFormats, "durationMs");
        c_2 durationMsTag = new c_2();
        durationMsTag.a = 2;
        fa.c_2.a_2 errorCode = a0.m_2.e(durationMsTag, durationMs, "errorCode");
        c_2 errorCodeTag = new c_2();
        errorCodeTag.a = 3;
        fa.c_2.a_2 allowManualInput = a0.m_2.e(errorCodeTag, errorCode, "allowManualInput");
        c_2 allowManualInputTag = new c_2();
        allowManualInputTag.a = 4;
        a0.r_2.j(allowManualInputTag, allowManualInput);
    }

    @Override
    public final void a(Object value, Object context) {
        t5_2 scanOptions = (t5_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
