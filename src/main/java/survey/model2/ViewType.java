/*
 * Lists the three view types that an objective identifier carries.
 */
package survey.model2;

public enum ViewType {
    SURVEY,
    CATALOGUE,
    ARROWS;
}
