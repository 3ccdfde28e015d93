package barcode;

/**
 * Shared lightweight exception that carries no stack trace.
 */
public final class NotFoundException extends LightweightException {

  /**
   * Single shared instance; reuse is cheap because no stack trace is ever captured.
   */
  public static final NotFoundException INSTANCE = new NotFoundException();

  static {
    INSTANCE.setStackTrace(LightweightException.NO_STACK_TRACE);
  }

}
