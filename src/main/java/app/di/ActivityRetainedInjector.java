package app.di;

/**
 * Gathers the injector interfaces of the activity-retained scope.
 */
public abstract class ActivityRetainedInjector implements
        jd.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        pd.a_2 {
}
