/*
 * A Closeable whose close and finalize both end by throwing NullPointerException, and whose
 * toString catches that exception and returns its message inside parentheses.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public final class ClosableResource implements Closeable {

    @Override
    public final void close() {
        // Throwing null always fails with a NullPointerException
        throw null;
    }

    @Override
    public final String toString() {
        try {
            synchronized (this) {
                // Casting null to IOException still throws NullPointerException, and the
                // multi-catch below handles it.
                throw (IOException) null;
            }
        } catch (IOException | NullPointerException e) {
            return "(null - " + e.getMessage() + ")";
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        throw null;
    }

}
