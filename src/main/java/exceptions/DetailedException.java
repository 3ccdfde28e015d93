/*
 * DataIoException subtype that accepts a message, a cause, or both and forwards each to the
 * matching parent constructor.
 */
package exceptions;

import app.exception.DataIoException;

public final class DetailedException extends DataIoException {

    public DetailedException(String str) {
        super(str);
    }

    public DetailedException(String str, Throwable th2) {
        super(str, th2);
    }

    public DetailedException(Throwable th2) {
        super(th2);
    }
}
