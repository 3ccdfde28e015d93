/*
 * Abstract base type for the activity component, joining Hilt's activity component interface and
 * its entry points for view-model factories and fragment builders with the main-activity ready
 * callback and the scanner injector.
 */
package app.di;

import app.main.MainActivityReadyCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import scanner.ScannerInjector;

public abstract class ViewModelInjector implements
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
        MainActivityReadyCallback,
        ScannerInjector {
}
