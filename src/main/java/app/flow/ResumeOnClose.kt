/*
 * Resumes the stored continuation with Unit whatever the close cause, so a channel closed by an
 * error still wakes the producer normally.
 */
package app.flow

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Close handler of [awaitClose2]: resumes the waiting producer once the channel closes. */
class ResumeOnClose(private val cont: CancellableContinuation<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = cont.resume(Unit)
}
