package app.ui.marker;

/**
 * Marker for elements the user can dismiss.
 */
public interface Dismissable extends Marker {
}
