package app.dialog;

import android.os.Parcelable;

/**
 * What a screen shows; every state must be Parcelable, so it can be put into a Bundle.
 */
public interface ViewState extends Parcelable {}
