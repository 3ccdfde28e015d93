/*
 * Marker interface with no members; it tags a type as fillable through the common Marker type.
 */
package app.ui.marker;

import common.marker.Marker;

public interface Fillable extends Marker {
}
