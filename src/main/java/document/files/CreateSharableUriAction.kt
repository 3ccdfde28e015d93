/*
 * Copies a stored document into a fresh file in the fallback directory and returns that file's URI
 * string. The whole fallback directory is deleted first, so only the latest shared copy remains
 * and earlier shared URIs stop resolving.
 */
package document.files

import android.net.Uri
import io.dorvodex.core.data.dto.buro.MimeType
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateSharableUriAction(
    private val manager: DefaultDocumentFileManager,
    private val documentName: String,
    private val displayName: String,
    private val mimeType: MimeType,
) {

    suspend operator fun invoke(): String {
        if (manager.fallbackDir.value.exists()) {
            manager.fallbackDir.value.deleteRecursively()
        }
        val source = manager.getDocumentFile(documentName)
        val fallback = withContext(Dispatchers.IO) {
            CreateSharableFileAction(manager, displayName, mimeType).invoke()
        }
        if (!fallback.exists()) {
            val fallbackStream = FileOutputStream(fallback, false)
            fallbackStream.use { output ->
                val sourceStream = FileInputStream(source)
                sourceStream.use { input ->
                    input.channel.transferTo(0, input.channel.size(), output.channel)
                }
            }
        }
        fallback.deleteOnExit()
        return Uri.fromFile(fallback).toString()
    }

}
