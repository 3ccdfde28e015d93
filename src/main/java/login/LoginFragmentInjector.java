package login;

/**
 * A screen's injector that the fragment component implements (app.di.ApplicationInjector); its base
 * fragment injects through another interface and nothing casts to this one, so it has no members.
 */
public interface LoginFragmentInjector {
}
