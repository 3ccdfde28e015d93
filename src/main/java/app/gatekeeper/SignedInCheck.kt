/*
 * Returns the Checkable's active flag as the signed-in answer. Any throwable raised while reading
 * it is passed through the mapper, and the mapper's result is what gets thrown.
 */
package app.gatekeeper

import androidx.core.util.Pair
import app.mapping.Mapper
import buro.document.Checkable

/**
 * CallWrapper's kind 14 split out: whether a user is signed in (client.first); a failure of the
 * check is mapped by client.second and rethrown.
 */
class SignedInCheck(private val client: Pair<Checkable, Mapper<Throwable, Throwable>>) {
    suspend fun execute(): Boolean = try {
        client.first.isActive
    } catch (e: Throwable) {
        throw client.second.map(e)
    }
}
