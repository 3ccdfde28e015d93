/*
 * Returns a File in the manager's fallback directory without creating the file itself. Its name is
 * a sanitized fileName, plus the MIME extension when that extension is not blank.
 */
package document.files

import fileutils.ensureDirectory
import io.dorvodex.core.data.dto.buro.MimeType
import java.io.File

class CreateSharableFileAction(
    private val manager: DefaultDocumentFileManager,
    private val fileName: String,
    private val mimeType: MimeType,
) {

    operator fun invoke(): File {
        val rootPath = manager.fallbackDir.value
        ensureDirectory(rootPath)
        val name = getDisplayName()
        val displayName = if (mimeType.extension.isNotBlank()) "$name.${mimeType.extension}" else name
        val file = File(rootPath, displayName)
        file.deleteOnExit()
        return file
    }

    private fun getDisplayName(): String {
        // Trimming happens before the 64-character cut; e.g. " My report 2.pdf " becomes
        // "My_report_2_pdf", or "My_report_2_pdf.pdf" with extension "pdf".
        val normalized = fileName.trim().take(64)
        return normalized.replace("[^A-Za-z0-9]".toRegex(), "_")
    }

}
