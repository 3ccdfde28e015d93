/*
 * Implemented by the generated component so that it can inject the clusters fragment.
 */
package app.clusters2;

public interface FragmentEntryPoint {
    void injectClustersFragment();
}
