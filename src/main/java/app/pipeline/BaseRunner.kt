package app.pipeline

import app.mapping.Mapper
import buro.document.Checkable
import l2.m_2
import repository.DefaultAppRepository

/**
 * Opens the session with the two members of client: a activates, b maps any activation failure
 * before it is rethrown.
 */
open class BaseRunner(val client: m_2<Checkable, Mapper<Throwable, Throwable>>, val scheduler: DefaultAppRepository) {

    open suspend fun execute() = executeBase()

    protected suspend fun executeBase() {
        // A failure here is ignored so that activation still runs
        try {
            scheduler.sessionClosed()
        } catch (e: Throwable) {
        }

        // Only the activation failure reaches the caller, after mapping through client.b.
        try {
            client.a.activate()
        } catch (e: Throwable) {
            throw client.b.map(e)
        }
    }
}
