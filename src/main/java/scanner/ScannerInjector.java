/*
 * Injection entry point that ScannerContextListener casts the activity's component to.
 */
package scanner;

public interface ScannerInjector {
    void inject();
}
