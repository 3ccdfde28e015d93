/*
 * Reports whether the document for one identifier is on this device by resolving its file through
 * the manager: an existing file gives LOCAL, anything else REMOTE.
 */
package document.files

import data.buro.android.dto.buro.StorageStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

internal class StorageStatusLookup(
    private val manager: DefaultDocumentFileManager,
    private val identifier: String
) {

    suspend operator fun invoke(): StorageStatus = suspendCoroutine { continuation ->
        continuation.resume(runBlocking {
            // Resolving the file creates missing directories and throws if the identifier points
            // outside the name directory.
            when (manager.getDocumentFile(identifier).exists()) {
                true -> StorageStatus.LOCAL
                false -> StorageStatus.REMOTE
            }
        })
    }

}
