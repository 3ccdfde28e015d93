package app.encoders;

import app.encoders.c0_2;
import app.encoders.c_2;

public final class LogEventStatsEncoder implements fa.d_2 {
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    // Builds the field descriptors, each tagged with its position.
    static {
        fa.c_2.a_2 logEventKey = new fa.c_2.a_2("logEventKey");
        c_2 logEventKeyTag = new c_2();
        logEventKeyTag.a = 1;
        fa.c_2.a_2 eventCount = a0.m_2.e(logEventKeyTag, logEventKey, "eventCount");
        c_2 eventCountTag = new c_2();
        eventCountTag.a = 2;
        fa.c_2.a_2 inferenceDurationStats = a0.m_2.e(eventCountTag, eventCount, "inferenceDurationStats");
        c_2 inferenceDurationStatsTag = new c_2();
        inferenceDurationStatsTag.a = 3;
        a0.r_2.j(inferenceDurationStatsTag, inferenceDurationStats);
    }

    @Override
    public final void a(Object value, Object context) {
        c0_2 stats = (c0_2) value;
        fa.e_2 encoderContext = (fa.e_2) context;
        throw null;
    }
}
