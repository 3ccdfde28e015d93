/*
 * Builder for fragment-level components: it keeps only the activity-level component and wraps it
 * in a new FragmentScopeComponent on each build.
 */
package app.di;

public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ViewModelComponent activityComponent;

    public ViewComponentBuilder(AppComponent singletonComponent,
            ActivityRetainedComponent activityRetained,
            ViewModelComponent activityComponent) {
        // The app and retained components passed in are not stored; only the activity-level
        // component is kept.
        this.activityComponent = activityComponent;
    }

    /**
     * The fragment is ignored, so one builder can build for any fragment.
     */
    @Override public ViewComponentBuilder fragment(androidx.fragment.app.Fragment fragment) { return this; }

    @Override public FragmentScopeComponent build() { return new FragmentScopeComponent(activityComponent); }
}
