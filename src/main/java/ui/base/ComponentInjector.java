/*
 * BindingFragment casts its generated component to this type and calls inject once.
 */
package ui.base;

public interface ComponentInjector {
    void inject();
}
