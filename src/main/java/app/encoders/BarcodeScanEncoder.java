/*
 * Provides a single shared Firebase ObjectEncoder for s5_2 values, describing four protobuf
 * fields: callingSource, supportedFormats, durationMs and errorCode, tagged 1 to 4 in that order.
 * The descriptors are assembled once, when the class is first loaded, and the encoder keeps no
 * per-call state, so INSTANCE can be reused everywhere.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.encoders.s5_2;

public final class BarcodeScanEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so this one instance is all callers need.
     */
    public static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder callingSource = FieldDescriptor.builder("callingSource");
        AtProtobuf callingSourceTag = new AtProtobuf();
        // Protobuf tags are the wire field numbers, so changing one breaks compatibility with data
        // already encoded under the old number.
        callingSourceTag.tag(1);
        callingSource.withProperty(callingSourceTag.build()).build();
        FieldDescriptor.Builder supportedFormats = FieldDescriptor.builder("supportedFormats");
        AtProtobuf supportedFormatsTag = new AtProtobuf();
        supportedFormatsTag.tag(2);
        supportedFormats.withProperty(supportedFormatsTag.build()).build();
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(3);
        durationMs.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(4);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        s5_2 scan = (s5_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
