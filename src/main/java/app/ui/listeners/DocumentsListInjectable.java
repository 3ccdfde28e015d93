/*
 * Declares the one injection call that HiltBaseFragment makes on its generated component while
 * attaching.
 */
package app.ui.listeners;

public interface DocumentsListInjectable {

    void inject();

}
