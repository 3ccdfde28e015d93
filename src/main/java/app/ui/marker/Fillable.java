package app.ui.marker;

/**
 * Marker for elements that can be filled in.
 */
public interface Fillable extends Marker {
}
