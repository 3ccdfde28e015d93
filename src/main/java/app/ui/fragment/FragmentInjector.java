/*
 * Interface with a single method, inject(); the attach code casts the fragment's generated
 * component to it and calls that method.
 */
package app.ui.fragment;

public interface FragmentInjector {
    void inject();
}
