/*
 * Launches a wrapper coroutine that waits until the fragment's lifecycle reaches CREATED, then
 * launches the block as a child of that wrapper.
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

suspend inline fun CoroutineScope.launchWithCreated(
    fragment: Fragment,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.() -> Unit
)
= launch {
    // Starts the block on this coroutine's scope once the fragment is at least CREATED
    fragment.withStateAtLeast(Lifecycle.State.CREATED) {
        // The state is checked only once, so a later lifecycle change does not cancel the block;
        // context and start apply to this launch, not to the wrapper.
        launch(context, start, block)
    }
}
