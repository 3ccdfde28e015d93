/*
 * Works like the CREATED helper, except that the wrapper coroutine waits for the fragment to reach
 * RESUMED before it launches the block.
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

suspend inline fun CoroutineScope.launchWithResumed(
    fragment: Fragment,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit
)
= launch {
    // Starts the block on this coroutine's scope once the fragment is at least RESUMED
    fragment.withStateAtLeast(Lifecycle.State.RESUMED) {
        // This runs when RESUMED is first reached; a later pause does not cancel the block, and
        // the wrapper's Job completes only after the block does.
        launch(context, start, block)
    }
}
