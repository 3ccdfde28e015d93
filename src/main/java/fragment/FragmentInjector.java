/*
 * Injection hook from the fragment component, called once on first attach.
 */
package fragment;

public interface FragmentInjector {
    public void injectFragment();
}
