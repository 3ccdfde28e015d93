/*
 * DataIoException subtype that may carry no detail, a message, or a message with its cause.
 */
package exceptions;

import app.exception.DataIoException;

public final class MessageException extends DataIoException {

    public MessageException() {
    }

    public MessageException(String str) {
        super(str);
    }

    public MessageException(String str, Throwable th2) {
        super(str, th2);
    }
}
