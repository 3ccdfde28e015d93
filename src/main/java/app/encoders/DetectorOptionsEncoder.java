package app.encoders;

import app.encoders.c_2;
import app.encoders.z_2;

public final class DetectorOptionsEncoder implements fa.d_2 {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 errorCode = new fa.c_2.a_2("errorCode");
        c_2 errorCodeTag = new c_2();
        errorCodeTag.a = 1;
        fa.c_2.a_2 hasResult = a0.m_2.e(errorCodeTag, errorCode, "hasResult");
        c_2 hasResultTag = new c_2();
        hasResultTag.a = 2;
        fa.c_2.a_2 isColdCall = a0.m_2.e(hasResultTag, hasResult, "isColdCall");
        c_2 isColdCallTag = new c_2();
        isColdCallTag.a = 3;
        fa.c_2.a_2 imageInfo = a0.m_2.e(isColdCallTag, isColdCall, "imageInfo");
        c_2 imageInfoTag = new c_2();
        imageInfoTag.a = 4;
        fa.c_2.a_2 detectorOptions = a0.m_2.e(imageInfoTag, imageInfo, "detectorOptions");
        c_2 detectorOptionsTag = new c_2();
        detectorOptionsTag.a = 5;
        a0.r_2.j(detectorOptionsTag, detectorOptions);
    }

    @Override
    public final void a(Object value, Object context) {
        z_2 options = (z_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
