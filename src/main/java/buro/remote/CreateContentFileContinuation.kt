/*
 * Resolves the MIME type of a content URI string through the source's ContentResolver and matches
 * it to a MimeType entry. It then creates an empty temp file named after that entry and returns
 * the file's URI together with the type.
 */
package buro.remote

import android.net.Uri
import upload.UploadedFile as ContentFileResult
import io.dorvodex.core.data.dto.buro.MimeType
import java.io.File

class CreateContentFileContinuation(
    private val source: LocalFileDataSource,
    private val uriString: String,
) {
    suspend operator fun invoke(): ContentFileResult {
        val contentResolver = source.context.contentResolver
        val type = contentResolver.getType(Uri.parse(uriString))
        // A null or unrecognised type from getType throws IllegalArgumentException before any file
        // is created.
        val mimType = MimeType.values().find { it.mediaType == type }
            ?: throw IllegalArgumentException("$uriString has invalid mimType")

        // For an entry named X with extension y, this gives X_<random>.y in the default temp
        // directory; nothing is copied into it.
        return File.createTempFile("${mimType.name}_", ".${mimType.extension}").let { file ->
            ContentFileResult(Uri.fromFile(file), mimType)
        }
    }
}
