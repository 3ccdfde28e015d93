/*
 * Provides one shared Firebase ObjectEncoder for z_2 values, describing five protobuf fields:
 * errorCode, hasResult, isColdCall, imageInfo and detectorOptions, tagged 1 to 5. The field list
 * is built once in the static initializer at class load, and the encoder holds no mutable state,
 * so the single INSTANCE is shared by all callers.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.encoders.z_2;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Here errorCode takes tag 1, while the other encoders give it a later tag; each tag is
        // fixed per message type, not per field name.
        errorCodeTag.tag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder hasResult = FieldDescriptor.builder("hasResult");
        AtProtobuf hasResultTag = new AtProtobuf();
        hasResultTag.tag(2);
        hasResult.withProperty(hasResultTag.build()).build();
        FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        isColdCall.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(4);
        imageInfo.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(5);
        detectorOptions.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // Any value that is not a z_2 makes this cast throw ClassCastException.
        z_2 options = (z_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
