package app.di;

/**
 * Lives as long as the activity-retained scope and shares one repository provider across its
 * children.
 */
public final class ActivityRetainedComponent extends ActivityRetainedInjector {
    public final AppComponent singletonComponent;
    public ht.a_2<id.a_2> repositoryProvider;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(final AppComponent appComponent) {
        singletonComponent = appComponent;
        // Wrapped once here so every a() call returns the same instance for this component's
        // lifetime.
        repositoryProvider =
                qd.a_2.a(new NewInstanceProvider<>());
    }

    @Override
    public final id.a_2 a() {
        return repositoryProvider.get();
    }

    @Override
    public final ActivityRetainedHolder b() {
        return new ActivityRetainedHolder(singletonComponent, self);
    }

    /**
     * Creates a new instance on every get(); sharing comes only from the wrapper above.
     */
    public static final class NewInstanceProvider<T> implements ht.a_2<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new md.d_2();
        }
    }
}
