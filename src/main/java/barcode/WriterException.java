/*
 * Checked exception for barcode encoding failures, with constructors for no detail, for a message,
 * or for a wrapped UnsupportedEncodingException kept as the cause.
 */
package barcode;

import java.io.UnsupportedEncodingException;

/**
 * Thrown when encoding of a barcode fails.
 */
public final class WriterException extends Exception {

    public WriterException() {
        super();
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(UnsupportedEncodingException use) {
        super(use);
    }
}
