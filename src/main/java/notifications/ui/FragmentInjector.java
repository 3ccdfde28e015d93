/*
 * Injection entry point: InjectableFragment casts its generated component to this interface and
 * calls inject.
 */
package notifications.ui;

public interface FragmentInjector {

    void inject();

}
