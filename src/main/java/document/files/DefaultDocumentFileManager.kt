package document.files

import android.content.Context
import android.net.Uri
import fileutils.ensureDirectory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import names.NameProvider
import storage.DocumentFileManager

/**
 * Default implementation of [DocumentFileManager] that stores files on the local file system,
 * in a directory named by [nameProvider] under a root directory.
 *
 * @param context The context of the application.
 * @param nameProvider A [NameProvider] that provides the name of the directory under the root directory.
 */
class DefaultDocumentFileManager(
    private val context: Context,
    internal val nameProvider: NameProvider
) : DocumentFileManager {

    /**
     * Prefers app-specific external storage when it exists, otherwise internal storage; resolved
     * once, so later mounts or unmounts are not picked up.
     */
    internal val rootDir = lazy {
        val externalStorage = context.getExternalFilesDir(null)
        val directory = when (externalStorage?.exists() == true) {
            true -> externalStorage
            false -> context.filesDir
        }

        File(directory, ".docstore/documents")
    }

    internal val fallbackDir = lazy { File(context.filesDir, ".docstore/shared") }

    suspend fun getDocumentFile(identifier: String) = withContext(Dispatchers.IO) {
        suspendCoroutine<File> { continuation ->
            val root = rootDir.value.also { ensureDirectory(it) }
            // The directory name comes from the provider on every call, so files follow whatever
            // name it currently returns.
            val nameDirectory = File(root, nameProvider.getName()).also { ensureDirectory(it) }
            val documentFile = File(nameDirectory, identifier)
            val basePath = nameDirectory.canonicalPath + File.separator
            // The canonical path check blocks identifiers such as "../x" or absolute paths from
            // escaping the name directory; the trailing separator keeps a sibling like "docs2"
            // from matching "docs".
            require(documentFile.canonicalPath.startsWith(basePath)) {
                "Document identifier must resolve to a file inside the document directory"
            }
            continuation.resume(documentFile)
        }
    }

    override suspend fun saveDocument(sourceUri: String, documentName: String) = withContext(Dispatchers.IO) {
        suspendCoroutine<String> { continuation ->
            val sourceFile = File(Uri.parse(sourceUri).path!!)
            val destinationFile = runBlocking { getDocumentFile(documentName) }
            // The source is opened first, so a missing source leaves a stored document of the same
            // name as it was; the destination is opened with append off and overwritten.
            val fileInputStream = FileInputStream(sourceFile)
            val fileOutputStream = FileOutputStream(destinationFile, false)

            try {
                // Copies the whole source by channel transfer starting at offset zero.
                fileInputStream.channel.transferTo(0, fileInputStream.channel.size(), fileOutputStream.channel)
            }
            finally {
                fileOutputStream.channel.close()
                fileInputStream.channel.close()
            }

            continuation.resume(Uri.fromFile(destinationFile).toString())
        }
    }

    override suspend fun getDocumentUri(identifier: String) = Uri.fromFile(getDocumentFile(identifier)).toString()

}
