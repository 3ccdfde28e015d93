package app.content

import android.net.Uri

/** A content file's copy on the device and the name the user sees. */
data class ContentFileResult(val uri: Uri, val displayName: String)
