/*
 * Fetches the categories by invoking the provider and casting its result to a list of
 * CategoryEntity. The cast checks only that the result is a List, not the types of its elements.
 */
package app.dossier.usecase

import app.entity.CategoryEntity
import app.remote.ResultProvider

/** Loads the service categories; the view models' category source (the factory's `TaggedHandler(categoryRepository)`). */
class CategoriesUseCase(private val repository: ResultProvider) {
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(): List<CategoryEntity> = repository.invoke() as List<CategoryEntity>
}
