/*
 * Marker type for one-off UI effects; extending Parcelable means every effect must be parcelable.
 */
package app.dialog;

import android.os.Parcelable;

public interface ViewEffect extends Parcelable {}
