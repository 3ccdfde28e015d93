/*
 * Derives a file extension and a display name for a content URI through the content resolver.
 */
package buro.remote

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/** The file extension of a content URI's type ("tmp" if unknown) and the name its provider shows. */
internal fun getExtensionAndDisplayName(context: Context, uri: String?): Pair<String, String> {
    val contentUri = Uri.parse(uri)
    // E.g. type application/pdf gives pdf; an unknown or missing type gives tmp.
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(contentUri)) ?: "tmp"
    val name = context.contentResolver.query(contentUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
    // When the provider returns no row or no name, the URI's last path segment is used, or empty
    // text if there is none.
    return extension to (name ?: contentUri.lastPathSegment.orEmpty())
}
