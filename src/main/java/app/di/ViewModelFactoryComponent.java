package app.di;

/**
 * Holds the components a view model needs to be built in this scope.
 */
public final class ViewModelFactoryComponent implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelFactoryComponent(
            AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }
}
