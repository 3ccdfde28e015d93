/*
 * Mutable slots for the three modules that BaseApplication passes into AppComponent. Each slot
 * starts null until it is filled.
 */
package app.di;

public final class ModuleHolder {
    public backend.AppModule appModule;
    public storage.StorageModule storageModule;
    public json.AnalyticsModule analyticsModule;
}
