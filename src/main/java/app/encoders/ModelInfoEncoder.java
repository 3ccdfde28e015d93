package app.encoders;

import app.encoders.c_2;
import app.encoders.r6_2;

public final class ModelInfoEncoder implements fa.d_2 {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 name = new fa.c_2.a_2("name");
        c_2 nameTag = new c_2();
        nameTag.a = 1;
        fa.c_2.a_2 version = a0.m_2.e(nameTag, name, "version");
        c_2 versionTag = new c_2();
        versionTag.a = 2;
        fa.c_2.a_2 source = a0.m_2.e(versionTag, version, "source");
        c_2 sourceTag = new c_2();
        sourceTag.a = 3;
        fa.c_2.a_2 uri = a0.m_2.e(sourceTag, source, "uri");
        c_2 uriTag = new c_2();
        uriTag.a = 4;
        fa.c_2.a_2 hash = a0.m_2.e(uriTag, uri, "hash");
        c_2 hashTag = new c_2();
        hashTag.a = 5;
        fa.c_2.a_2 modelType = a0.m_2.e(hashTag, hash, "modelType");
        c_2 modelTypeTag = new c_2();
        modelTypeTag.a = 6;
        fa.c_2.a_2 size = a0.m_2.e(modelTypeTag, modelType, "size");
        c_2 sizeTag = new c_2();
        sizeTag.a = 7;
        fa.c_2.a_2 hasLabelMap = a0.m_2.e(sizeTag, size, "hasLabelMap");
        c_2 hasLabelMapTag = new c_2();
        hasLabelMapTag.a = 8;
        fa.c_2.a_2 isManifestModel = a0.m_2.e(hasLabelMapTag, hasLabelMap, "isManifestModel");
        c_2 isManifestModelTag = new c_2();
        isManifestModelTag.a = 9;
        a0.r_2.j(isManifestModelTag, isManifestModel);
    }

    @Override
    public final void a(Object value, Object context) {
        r6_2 modelInfo = (r6_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
