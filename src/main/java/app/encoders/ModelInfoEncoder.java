/*
 * Provides one shared Firebase ObjectEncoder for r6_2 values, describing nine protobuf fields of
 * model metadata: name, version, source, uri, hash, modelType, size, hasLabelMap and
 * isManifestModel. Their tags run from 1 to 9 in declaration order. The descriptors are built once
 * in the static initializer when the class loads, and the encoder holds no state, so the single
 * INSTANCE is shared.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.encoders.r6_2;

public final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * Stateless, so one instance is enough for every caller.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder name = FieldDescriptor.builder("name");
        AtProtobuf nameTag = new AtProtobuf();
        nameTag.tag(1);
        name.withProperty(nameTag.build()).build();
        FieldDescriptor.Builder version = FieldDescriptor.builder("version");
        AtProtobuf versionTag = new AtProtobuf();
        versionTag.tag(2);
        version.withProperty(versionTag.build()).build();
        FieldDescriptor.Builder source = FieldDescriptor.builder("source");
        AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag(3);
        source.withProperty(sourceTag.build()).build();
        FieldDescriptor.Builder uri = FieldDescriptor.builder("uri");
        AtProtobuf uriTag = new AtProtobuf();
        uriTag.tag(4);
        uri.withProperty(uriTag.build()).build();
        FieldDescriptor.Builder hash = FieldDescriptor.builder("hash");
        AtProtobuf hashTag = new AtProtobuf();
        hashTag.tag(5);
        hash.withProperty(hashTag.build()).build();
        FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(6);
        modelType.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder size = FieldDescriptor.builder("size");
        AtProtobuf sizeTag = new AtProtobuf();
        sizeTag.tag(7);
        size.withProperty(sizeTag.build()).build();
        FieldDescriptor.Builder hasLabelMap = FieldDescriptor.builder("hasLabelMap");
        AtProtobuf hasLabelMapTag = new AtProtobuf();
        hasLabelMapTag.tag(8);
        hasLabelMap.withProperty(hasLabelMapTag.build()).build();
        FieldDescriptor.Builder isManifestModel = FieldDescriptor.builder("isManifestModel");
        AtProtobuf isManifestModelTag = new AtProtobuf();
        // Tags must stay unique within the message, so a new field would take the next free
        // number, 10, rather than reuse one of these.
        isManifestModelTag.tag(9);
        isManifestModel.withProperty(isManifestModelTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // A value of any other type makes this cast throw ClassCastException.
        r6_2 modelInfo = (r6_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
