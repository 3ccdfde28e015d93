package logging;

import kotlin.jvm.internal.Intrinsics;

import logcat.LogcatPrinter;

/// ---------------------------------------------- ///
/// LOG WRITERS
/// ---------------------------------------------- ///

public final class LogcatWriter implements Logger.Writer {

    @Override
    public final void log(String message) {
        // The message must not be null; a null one throws before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        LogcatPrinter tag = LogcatPrinter.INSTANCE;
        // The trailing 0 and 6 are passed to the defaults helper as they stand.
        LogcatPrinter.logWithDefaults(LogcatPrinter.INSTANCE, message, 0, 6);
    }
}
