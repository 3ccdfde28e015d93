/*
 * Keeps a reference to the app component for service scope and stores nothing else.
 */
package app.di;

public final class ServiceComponent {
    public final AppComponent singletonComponent;

    public ServiceComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
