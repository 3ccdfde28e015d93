/*
 * Follows the same launch pattern as the CREATED and RESUMED helpers, but the caller passes in the
 * target state; unlike them, this function is not inline.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun CoroutineScope.launchWithStateAtLeast(
    fragment: Fragment,
    state: Lifecycle.State,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
)
= launch {
    // Starts the block on this coroutine's scope once the fragment reaches the given state
    fragment.withStateAtLeast(state) {
        // Only this inner launch gets the caller's context and start; the outer wrapper always
        // uses the receiver scope's own context.
        launch(context, start, block)
    }
}
