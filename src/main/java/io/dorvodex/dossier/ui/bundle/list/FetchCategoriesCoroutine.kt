/*
 * Fetches the categories for the bundle list screen and stores the result in the view model as an
 * idle state, and wraps that fetch in a callable class that runs as a suspend lambda on a scope.
 * Both outcomes reuse the bundles already in state, so only the category half of the state
 * changes.
 */
package io.dorvodex.dossier.ui.bundle.list

import app.entity.CategoryEntity
import logging.AppLog
import io.dorvodex.dossier.ui.category.model.CategoryModel
import ui.category.restoreSelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the categories, keeping the current selection; on failure the list is cleared.
internal suspend fun CoroutineScope.fetchCategories(viewModel: BundleListViewModel) {
    // runCatching sends any exception thrown by dispatch to the failure branch instead of letting
    // it escape the coroutine.
    runCatching { viewModel.dataSource.dispatch() }
        .onSuccess { entities: List<CategoryEntity> ->
            val categories: List<CategoryModel> = restoreSelection(
                ArrayList(entities.map { viewModel.categoryMapper.map(it) }),
                viewModel.state.categories
            )
            viewModel.setState(BundleListViewState.IdleState(categories, viewModel.state.bundles))
        }
        .onFailure {
            AppLog.d(it)
            viewModel.setState(BundleListViewState.IdleState(emptyList(), viewModel.state.bundles))
        }
}

/** The coroutine body BundleListViewModel.onInit launches. */
internal class FetchCategoriesCoroutine(private val viewModel: BundleListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchCategories(viewModel)
}
