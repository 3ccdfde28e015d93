/*
 * Injection hook that the fragment base class calls once.
 */
package app.ui.privacy;

public interface PrivacyInjector {
    void injectPrivacyFragment();
}
