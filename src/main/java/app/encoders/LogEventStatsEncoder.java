/*
 * Provides one shared Firebase ObjectEncoder for c0_2 values, describing three protobuf fields:
 * logEventKey, eventCount and inferenceDurationStats, tagged 1 to 3. The descriptors are built
 * once in the static initializer when the class loads, and the encoder keeps no state, so INSTANCE
 * is reused by all callers.
 */
package app.encoders;

import app.encoders.c0_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LogEventStatsEncoder implements ObjectEncoder {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        logEventKey.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCount.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
        // Keep tag numbers unchanged, as they identify the field in data that is already encoded.
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStats.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        c0_2 stats = (c0_2) value;
        ObjectEncoderContext encoderContext = context;
        throw null;
    }
}
