package sharing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import io.dorvodex.core.ui.buro.model.DocumentModel

/** Hands the document's (sharable) file to the app the user picks. */
fun Fragment.shareDocument(document: DocumentModel) = startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
    .setType(document.mimeType.mediaType).putExtra(Intent.EXTRA_STREAM, Uri.parse(document.fileUri))
    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), document.name))
