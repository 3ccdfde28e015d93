/*
 * Fetches the service categories from the API and returns the list carried in the response's data
 * field.
 */
package app.repository

import buro.BuroServiceCategoryApi
import io.dorvodex.dossier.data.dto.BuroServiceCategory

/** [BuroCategoryRepository] over direct/buro/service-categories/. */
class BuroCategoryDataSource(private val api: BuroServiceCategoryApi) : BuroCategoryRepository {
    override suspend fun loadServiceCategories(): List<BuroServiceCategory> = api.getServiceCategories().data
}
