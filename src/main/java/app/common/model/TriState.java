/*
 * Three-valued flag; the order of declaration fixes the ordinals at FALSE 0, TRUE 1 and UNDEFINED
 * 2.
 */
package app.common.model;

public enum TriState {
    FALSE,
    TRUE,
    UNDEFINED;

    private TriState() {
    }
}
