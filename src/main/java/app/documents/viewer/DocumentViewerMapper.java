/*
 * Contract for turning a content Uri into a created-signature view intent; every implementation
 * must be both Serializable and Parcelable.
 */
package app.documents.viewer;

import android.net.Uri;
import android.os.Parcelable;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;

import java.io.Serializable;

public interface DocumentViewerMapper<Input, Output> extends Serializable, Parcelable {

    DocumentViewerViewIntent.Signature.CreatedSignature toViewIntent(Uri uri);

}
