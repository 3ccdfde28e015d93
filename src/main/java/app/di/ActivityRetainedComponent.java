/*
 * Holds the activity-retained scope. It keeps the app component and creates one shared retained
 * lifecycle lazily. It hands out builders that pair the app component with itself, so
 * activity-level components can reach both.
 */
package app.di;

public final class ActivityRetainedComponent extends ActivityRetainedInjector {
    public final AppComponent singletonComponent;
    /**
     * Supplies the one retained lifecycle that getActivityRetainedLifecycle returns.
     */
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> repositoryProvider;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(final AppComponent appComponent) {
        singletonComponent = appComponent;
        // Wrapped once here so every get() call returns the same instance for this component's
        // lifetime.
        repositoryProvider =
                dagger.internal.DoubleCheck.provider(new NewInstanceProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return repositoryProvider.get();
    }

    @Override
    public final ActivityRetainedHolder activityComponentBuilder() {
        // Each call returns a new builder. The builder ignores the activity it is given and builds
        // a ViewModelComponent from these two references.
        return new ActivityRetainedHolder(singletonComponent, self);
    }

    /**
     * Creates a new RetainedLifecycleImpl on every get(). The unchecked cast is sound only when T
     * is the retained lifecycle type, as in the constructor.
     */
    public static final class NewInstanceProvider<T> implements javax.inject.Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
