/*
 * Provides one shared Firebase ObjectEncoder for m8_2 values, describing three protobuf fields:
 * language, durationMs and errorCode, tagged 1 to 3. The descriptors are built once at class load
 * and the encoder holds no state, so INSTANCE serves every caller.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.encoders.m8_2;

public final class LanguageIdEncoder implements ObjectEncoder {
    public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder language = FieldDescriptor.builder("language");
        AtProtobuf languageTag = new AtProtobuf();
        languageTag.tag(1);
        language.withProperty(languageTag.build()).build();
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(2);
        durationMs.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // The cast throws ClassCastException for any value that is not an m8_2, so this encoder
        // must be registered only for that type.
        m8_2 languageId = (m8_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
