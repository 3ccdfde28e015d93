/*
 * Kinds a survey item can have; parcels store them by constant name.
 */
package survey.model;

public enum ViewType {
    SURVEY,
    CATALOGUE,
    ARROWS
}
