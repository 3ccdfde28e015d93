package app.di;

/**
 * Keeps the app-wide component for service-scoped lookups.
 */
public final class ServiceComponentHolder {
    public final AppComponent singletonComponent;

    public ServiceComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
