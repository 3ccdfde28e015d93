/*
 * Marks the view model's state as loading, fetches deadlines through its tagged handler, and
 * writes the outcome back into state. Each setState builds on the current state from requireState,
 * so only the fields named in each copy change. A failure also logs the error and sends an error
 * effect.
 */
package app.deadlines.ui

import app.deadline.ListItem
import app.deadline.model.DeadlineEntity
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.deadlines.ui.list.DeadlinesListViewModel
import logging.AppLog

class FetchDeadlinesCoroutine(private val viewModel: DeadlinesListViewModel) {

    suspend fun run() {
        viewModel.setState(
            viewModel.requireState().copy(
                loading = true,
            ),
        )
        // Any exception thrown by getDeadlines is caught here. Both outcomes clear loading and set
        // updated and started, so the screen leaves its loading state whether the fetch worked or
        // not.
        runCatching {
            viewModel.taggedHandler.getDeadlines()
        }
            .onSuccess { models: List<DeadlineEntity> ->
                viewModel.setState(
                    viewModel.requireState().copy(
                        loading = false,
                        updated = true,
                        started = true,
                        deadlines = viewModel.deadlineMapper.mapAll(models).map { model ->
                            ListItem.DeadlineEntry(
                                model.uuid,
                                model,
                            )
                        },
                    ),
                )
            }
            .onFailure { throwable: Throwable ->
                AppLog.tag("DeadlinesListViewModel")
                AppLog.error("Failed to fetch deadlines", throwable)
                viewModel.setState(
                    viewModel.requireState().copy(
                        loading = false,
                        updated = true,
                        started = true,
                        deadlines = emptyList(),
                    ),
                )
                // The deadlines are set to an empty list before the error effect is sent, so no
                // earlier entries stay on screen after a failed fetch.
                viewModel.sendEffect(BaseEffect.DisplayGenericError(throwable))
            }
    }
}
