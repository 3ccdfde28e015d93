/*
 * Runs DeleteInternalFolderAction on the "tmp" folder off the main thread, using the IO
 * dispatcher's coroutine scope.
 */
package buro.remote

import buro.remote.DeleteInternalFolderAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelSignedDocumentContinuation(
    private val source: LocalFileDataSource,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        DeleteInternalFolderAction(source, "tmp", null).invoke(this, null)
    }
}
