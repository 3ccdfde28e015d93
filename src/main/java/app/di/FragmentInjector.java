/*
 * Abstract base type for the view-model component, joining Hilt's view-model component interface
 * with the entry point for view-model factories.
 */
package app.di;

public abstract class FragmentInjector implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
