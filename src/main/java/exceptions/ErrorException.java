/*
 * DataIoException subtype created from either a cause or a message, but never both together.
 */
package exceptions;

import app.exception.DataIoException;

public final class ErrorException extends DataIoException {

    public ErrorException(Throwable th2) {
        super(th2);
    }

    public ErrorException(String str) {
        super(str);
    }
}
