/*
 * DataIoException subtype whose only constructor requires a cause throwable to wrap.
 */
package exceptions;

import app.exception.DataIoException;

public final class NetworkException extends DataIoException {

    public NetworkException(Throwable th2) {
        super(th2);
    }
}
