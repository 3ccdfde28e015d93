/*
 * Provides one shared Firebase ObjectEncoder for n8_2 values, describing two protobuf fields:
 * sourceLanguage with tag 1 and targetLanguage with tag 2. The descriptors are built once at class
 * load and the encoder keeps no state, so INSTANCE serves every caller.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.encoders.n8_2;

public final class TranslationOptionsEncoder implements ObjectEncoder {
    public static final TranslationOptionsEncoder INSTANCE = new TranslationOptionsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder sourceLanguage = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf sourceLanguageTag = new AtProtobuf();
        sourceLanguageTag.tag(1);
        sourceLanguage.withProperty(sourceLanguageTag.build()).build();
        FieldDescriptor.Builder targetLanguage = FieldDescriptor.builder("targetLanguage");
        AtProtobuf targetLanguageTag = new AtProtobuf();
        targetLanguageTag.tag(2);
        targetLanguage.withProperty(targetLanguageTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        // Any value that is not an n8_2 makes this cast throw ClassCastException.
        n8_2 translationOptions = (n8_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
