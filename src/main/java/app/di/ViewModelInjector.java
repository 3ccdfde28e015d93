package app.di;

import app.main.MainActivityReadyCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import scanner.ScannerInjector;

/**
 * Gathers every injector interface the view-model scope must implement.
 */
public abstract class ViewModelInjector implements
        md.a_2.a_3,
        FragmentComponentManager.a_2,
        pd.a_2,
        MainActivityReadyCallback,
        ScannerInjector {
}
