/*
 * Application base class that builds the app-wide component lazily through Hilt's
 * ApplicationComponentManager and runs startup once. The supplier creates a module holder, fills
 * each empty module slot, and passes the three modules plus an application-context module into
 * AppComponent. onCreate then fetches that component, casts it to AppStartup and calls start
 * before the platform onCreate.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import io.dorvodex.app.DorvodexApp;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            public final AppComponent get() {
              ModuleHolder moduleHolder = new ModuleHolder();

              final dagger.hilt.android.internal.modules.ApplicationContextModule appContextHolder = new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this);

              // A new holder has all three fields null, so each of these checks creates its module
              // here.
              if (moduleHolder.appModule == null) {
                moduleHolder.appModule = new backend.AppModule();
              }
              if (moduleHolder.storageModule == null) {
                moduleHolder.storageModule = new storage.StorageModule();
              }
              if (moduleHolder.analyticsModule == null) {
                moduleHolder.analyticsModule = new json.AnalyticsModule();
              }

              return new AppComponent(
                  moduleHolder.appModule, appContextHolder, moduleHolder.storageModule,
                  moduleHolder.analyticsModule
              );
            }
          });
  /**
   * Guards startup so that a repeated onCreate call skips it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The manager runs the supplier on first use and returns the same component afterwards.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // A component that does not implement AppStartup fails here with ClassCastException.
      AppStartup appStartup = (AppStartup) generatedComponent();
      // Fails fast when this application is not the app's own Application class.
      DorvodexApp app = (DorvodexApp) this;
      appStartup.start();
    }
    // start() runs before the superclass onCreate.
    super.onCreate();
  }
}
