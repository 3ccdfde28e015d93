/*
 * Runs a suspend block once, the first time the fragment's lifecycle reaches STARTED, inside the
 * fragment's lifecycle scope.
 */
package coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] once the fragment is started (waits for it if it isn't yet), in its lifecycle scope. */
fun Fragment.launchCoroutineWhenStarted(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    lifecycle.withStarted(block)
}

private suspend fun Lifecycle.withStarted(block: suspend CoroutineScope.() -> Unit) {
    var done = false
    // done stops later STARTED entries from running block again; if the fragment stops mid-run,
    // block is cancelled and not restarted.
    repeatOnLifecycle(Lifecycle.State.STARTED) { if (!done) { done = true; block() } }
}
