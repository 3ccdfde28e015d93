package app.deadlines.ui

import app.deadline.ListItem
import app.dossier.output.DeadlineModel
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.deadlines.ui.list.DeadlinesListViewModel
import logging.AppLog

class FetchDeadlinesCoroutine(private val viewModel: DeadlinesListViewModel) {

    suspend fun run() {
        // Loading is shown before dispatch; both outcomes below clear it.
        viewModel.setState(
            viewModel.requireState().copy(
                isLoading = true,
            ),
        )
        // runCatching turns any dispatch failure into the failure branch, so the coroutine itself
        // does not throw.
        runCatching {
            viewModel.taggedHandler.dispatch()
        }
            .onSuccess { models: List<DeadlineModel> ->
                viewModel.setState(
                    viewModel.requireState().copy(
                        isLoading = false,
                        isPullToRefreshing = true,
                        isContentVisible = true,
                        deadlines = viewModel.deadlineMapper.map(models).map { model ->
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
                // On failure the list is cleared rather than keeping old deadlines, content stays
                // visible, and a generic error effect follows the state change.
                viewModel.setState(
                    viewModel.requireState().copy(
                        isLoading = false,
                        isPullToRefreshing = true,
                        isContentVisible = true,
                        deadlines = emptyList(),
                    ),
                )
                viewModel.sendEffect(BaseEffect.DisplayGenericError(throwable))
            }
    }
}
