/*
 * Wraps the fragment as a function value, so rows can send intents without knowing the fragment
 * type.
 */
package app.deadline

import app.dialog.ViewIntent
import io.dorvodex.deadlines.ui.list.DeadlinesListFragment
import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent

/** The deadlines rows' click callback: hands the row's intent to the list's view model. */
class InitialValueSupplier(private val fragment: DeadlinesListFragment) : (ViewIntent) -> Unit {
    /**
     * Any intent other than a DeadlinesListViewIntent fails the cast with ClassCastException.
     */
    override fun invoke(intent: ViewIntent) = fragment.viewModel().handleIntent(intent as DeadlinesListViewIntent)
}
