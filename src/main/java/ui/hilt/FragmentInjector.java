/*
 * HiltFragment casts its generated component to this type and calls inject once.
 */
package ui.hilt;

public interface FragmentInjector {
    void inject();
}
