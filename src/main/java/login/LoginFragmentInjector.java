/*
 * Exposes one no-argument injection call for the login screen.
 */
package login;

/**
 * The login fragment's Hilt base casts its component to this type to inject the screen.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment();
}
