/*
 * Adds a Java-callable launch helper, compiled into a class named FragmentScopes.
 */
@file:JvmName("FragmentScopes")

package scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] on [context] in the fragment's lifecycle scope, so it ends with the fragment. It starts once the
 * fragment is created: a fragment may call this from its constructor and still reach its context in the block.
 */
fun launch(fragment: Fragment, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    fragment.lifecycleScope.launch {
        // Suspends until the lifecycle reaches CREATED; the empty block makes this call only a
        // gate.
        fragment.lifecycle.withCreated {}
        // Waits for the block on the given context, so the returned Job completes when the block
        // does.
        withContext(context, block)
    }
