/*
 * Builder for view-model-level components: it keeps the app and retained components, records the
 * saved-state handle it is given, and passes all three into a new ViewModelFactory on build.
 */
package app.di;

public final class ViewModelFactoryComponent implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelFactoryComponent(
            AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Stays null until savedStateHandle is called, so a build before that passes null.
     */
    private androidx.lifecycle.SavedStateHandle handle;

    @Override public ViewModelFactoryComponent savedStateHandle(androidx.lifecycle.SavedStateHandle handle) { this.handle = handle; return this; }

    /**
     * The lifecycle is ignored; only the handle is kept.
     */
    @Override public ViewModelFactoryComponent viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) { return this; }

    @Override public ViewModelFactory build() { return new ViewModelFactory(singletonComponent, activityRetainedComponent, handle); }
}
