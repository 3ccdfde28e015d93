/*
 * Injection entry point that ObjectivesBaseFragment casts its component to.
 */
package objectives;

public interface BuroObjectivesInjector {
    void injectBuroObjectivesFragment();
}
