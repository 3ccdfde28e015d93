/*
 * Provides one shared Firebase ObjectEncoder for t5_2 values, describing four protobuf fields:
 * supportedFormats, durationMs, errorCode and allowManualInput, tagged 1 to 4. The descriptors are
 * built once in the static initializer at class load, and the encoder has no state, so INSTANCE is
 * shared.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.encoders.t5_2;

public final class ScanOptionsEncoder implements ObjectEncoder {
    public static final ScanOptionsEncoder INSTANCE = new ScanOptionsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder supportedFormats = FieldDescriptor.builder("supportedFormats");
        AtProtobuf supportedFormatsTag = new AtProtobuf();
        // Tag numbers are local to each message type, so supportedFormats is 1 here although it is
        // 2 in the barcode scan encoder.
        supportedFormatsTag.tag(1);
        supportedFormats.withProperty(supportedFormatsTag.build()).build();
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(2);
        durationMs.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCode.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder allowManualInput = FieldDescriptor.builder("allowManualInput");
        AtProtobuf allowManualInputTag = new AtProtobuf();
        allowManualInputTag.tag(4);
        allowManualInput.withProperty(allowManualInputTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // Passing anything but a t5_2 makes this cast throw ClassCastException.
        t5_2 scanOptions = (t5_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
