package app.di;

/**
 * Gathers the injector interfaces of the fragment scope.
 */
public abstract class FragmentInjector implements md.c_2.b_2, pd.a_2 {
}
