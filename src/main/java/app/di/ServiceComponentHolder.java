/*
 * Builder for service-level components: it keeps the app component and returns a new
 * MessagingServiceInjector on each build.
 */
package app.di;

public final class ServiceComponentHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent singletonComponent;

    public ServiceComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * The service argument is ignored, so the builder keeps no per-service state.
     */
    @Override public ServiceComponentHolder service(android.app.Service service) { return this; }

    @Override public MessagingServiceInjector build() { return new MessagingServiceInjector(singletonComponent); }
}
