/*
 * Marker interface with no members; it tags a type as dismissable through the common Marker type.
 */
package app.ui.marker;

import common.marker.Marker;

public interface Dismissable extends Marker {
}
