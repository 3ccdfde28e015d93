package app.pipeline

import app.mapping.Mapper
import buro.document.Checkable
import androidx.core.util.Pair
import repository.DefaultAppRepository

/**
 * Opens the session with the two members of client: first activates, second maps any activation failure
 * before it is rethrown.
 */
open class BaseRunner(val client: Pair<Checkable, Mapper<Throwable, Throwable>>, val scheduler: DefaultAppRepository) {

    open suspend fun execute() = executeBase()

    protected suspend fun executeBase() {
        // A failure here is ignored so that activation still runs
        try {
            scheduler.sessionClosed()
        } catch (e: Throwable) {
        }

        // Only the activation failure reaches the caller, after mapping through client.second.
        try {
            client.first.activate()
        } catch (e: Throwable) {
            throw client.second.map(e)
        }
    }
}
