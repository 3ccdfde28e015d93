/*
 * DataIoException subtype whose sole constructor wraps another throwable as its cause.
 */
package exceptions;

import app.exception.DataIoException;

public final class WrappedException extends DataIoException {

    public WrappedException(Throwable th2) {
        super(th2);
    }
}
