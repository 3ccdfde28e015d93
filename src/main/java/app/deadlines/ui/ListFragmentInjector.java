/*
 * Contract the generated component is cast to so that onAttach can inject the list fragment.
 */
package app.deadlines.ui;

public interface ListFragmentInjector {
    void injectDeadlinesListFragment();
}
