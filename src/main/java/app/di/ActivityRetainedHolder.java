package app.di;

/**
 * Pairs the app-wide component with one activity-retained component so both travel together.
 */
public final class ActivityRetainedHolder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityRetainedHolder(
            AppComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
