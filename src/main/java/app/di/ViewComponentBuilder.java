package app.di;

/**
 * Only the view-model component is kept; the other arguments are accepted but not stored.
 */
public final class ViewComponentBuilder {
    public final ViewModelComponent activityComponent;

    public ViewComponentBuilder(AppComponent singletonComponent,
            ActivityRetainedComponent activityRetained,
            ViewModelComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
