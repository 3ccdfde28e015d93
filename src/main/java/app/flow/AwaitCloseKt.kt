/*
 * Suspends a producer on a close handler built from its continuation, then runs block in finally,
 * whether the wait ends normally or by cancellation.
 */
package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    if (kotlin.coroutines.coroutineContext[Job] !== this) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<kotlin.Unit> { cont ->
            invokeOnClose(ResumeOnClose(cont))
        }
    } finally {
        block()
    }
}
