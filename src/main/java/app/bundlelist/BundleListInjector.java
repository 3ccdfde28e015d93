/*
 * Declares the single injection hook that BundleListBaseFragment calls once from onAttach.
 */
package app.bundlelist;

public interface BundleListInjector {
   void injectFragment();
}
