/*
 * A checked IOException subtype with the four usual constructors, each passing its message and
 * cause straight to IOException.
 */
package app.exception;

import java.io.IOException;

public class DataIoException extends IOException {

    public DataIoException() {
        super();
    }

    /**
     * @param message the detail message.
     */
    public DataIoException(final String message) {
        super(message);
    }

    public DataIoException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataIoException(Throwable cause) {
        super(cause);
    }

}
