/*
 * Refines Dismissable with no added members, so every implementing type also counts as Dismissable
 * and as a Marker.
 */
package app.ui.marker;

public interface PersistentDismissable extends Dismissable {
}
