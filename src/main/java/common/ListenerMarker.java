/*
 * Marker interface with no members of its own that tags a type as a ViewIntent.
 */
package common;

import app.dialog.ViewIntent;

public interface ListenerMarker extends ViewIntent {
}
