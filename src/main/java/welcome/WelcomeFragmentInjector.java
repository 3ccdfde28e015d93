/*
 * The single method has no parameters and returns nothing.
 */
package welcome;

/**
 * The welcome fragment's Hilt base casts its component to this type to inject the screen.
 */
public interface WelcomeFragmentInjector {
    void injectWelcomeFragment();
}
