/*
 * Declares activate() and an isActive() query over one boolean state.
 */
package buro.document;

public interface Checkable {
    void activate();

    boolean isActive();
}
