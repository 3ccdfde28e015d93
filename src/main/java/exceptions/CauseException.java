/*
 * DataIoException subtype built only from an underlying cause throwable.
 */
package exceptions;

import app.exception.DataIoException;

public final class CauseException extends DataIoException {

    public CauseException(Throwable th2) {
        super(th2);
    }
}
