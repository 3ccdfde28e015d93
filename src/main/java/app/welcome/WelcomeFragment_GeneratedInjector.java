/*
 * A single no-argument inject hook that the welcome screen's fragment component implements.
 */
package app.welcome;

/**
 * The welcome screen's injector that BaseHiltFragment casts the fragment component to.
 */
public interface WelcomeFragment_GeneratedInjector {
    void inject();
}
