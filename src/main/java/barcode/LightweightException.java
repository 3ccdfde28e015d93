package barcode;

/**
 * Base exception that does not capture a stack trace and is suitable for reuse.
 */

public abstract class LightweightException extends Exception {
    /**
     * True when running under the Surefire test runner.
     */
    public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
    /**
     * Empty array assigned to reused instances so they report no frames.
     */
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    /**
     * Returning null skips the costly stack walk, which makes creating and throwing these
     * exceptions cheap.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
