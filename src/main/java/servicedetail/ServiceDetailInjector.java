/*
 * Injector that the base fragment calls once, on first attach, to inject the service detail
 * fragment.
 */
package servicedetail;

public interface ServiceDetailInjector {
    void injectServiceDetailFragment();
}
