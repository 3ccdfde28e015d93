/*
 * Logger for OkHttp's HttpLoggingInterceptor that passes each message to the current OkHttp
 * Platform at INFO level, with no throwable.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

/// ---------------------------------------------- ///
/// LOG WRITERS
/// ---------------------------------------------- ///

public final class LogcatWriter implements HttpLoggingInterceptor.Logger {

    @Override
    public final void log(String message) {
        // A null message throws before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        Platform tag = Platform.Companion.get();
        tag.log(message, Platform.INFO, null);
    }
}
