package upload

import android.net.Uri
import io.dorvodex.core.data.dto.buro.MimeType

/** A picked file copied onto the device, with the type it was picked as. */
data class UploadedFile(@JvmField val fileUri: Uri, @JvmField val mimeType: MimeType)
