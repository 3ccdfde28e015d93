package app.dialog;

import android.os.Parcelable;

/**
 * What the user asked a screen's view model to do; every intent must be Parcelable.
 */
public interface ViewIntent extends Parcelable {}
