/*
 * Builder for activity-level components: it carries the app and retained components through
 * unchanged and turns them into a new ViewModelComponent on each build.
 */
package app.di;

public final class ActivityRetainedHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityRetainedHolder(
            AppComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity argument is discarded, and the builder returns itself so calls can chain.
     */
    @Override public ActivityRetainedHolder activity(android.app.Activity activity) { return this; }

    @Override public ViewModelComponent build() { return new ViewModelComponent(singletonComponent, activityRetainedComponent); }
}
