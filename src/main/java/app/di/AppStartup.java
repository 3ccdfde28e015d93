/*
 * Startup hook that BaseApplication.onCreate calls once, through the application component, before
 * the platform onCreate.
 */
package app.di;

public interface AppStartup {
    void start();
}
