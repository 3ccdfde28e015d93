/*
 * Runs two repository cleanup calls, a document purge and then a user deletion, before the
 * inherited session close and activation.
 */
package app.pipeline

import app.mapping.Mapper
import buro.document.Checkable
import androidx.core.util.Pair
import repository.DefaultAppRepository
import repository.DefaultDocumentRepository

class SequencedRunner(
    val store: DefaultDocumentRepository,
    client: Pair<Checkable, Mapper<Throwable, Throwable>>,
    scheduler: DefaultAppRepository
) : BaseRunner(client, scheduler) {

    override suspend fun execute() = executeChain()

    private suspend fun executeChain() {
        // A failure in either cleanup call escapes unmapped and skips executeBase entirely.
        store.purgeDocuments(2)
        scheduler.deleteUser()
        executeBase()
    }
}
