/*
 * Loads service categories from a BuroCategoryRepository and maps each one to a CategoryEntity.
 * CancellationException is rethrown unchanged so that coroutine cancellation keeps propagating.
 * Any other failure is converted by the error mapper and thrown as a DataIoException.
 */
package app.dossier.repository

import app.mapping.Mapper
import app.exception.DataIoException
import app.remote.ResultProvider
import app.repository.BuroCategoryRepository
import app.entity.CategoryEntity
import app.entity.ServiceEntity
import io.dorvodex.dossier.data.dto.BuroService
import io.dorvodex.dossier.data.dto.BuroServiceCategory
import kotlin.coroutines.cancellation.CancellationException

class DefaultServiceRepository(
    private val serviceDataSource: BuroCategoryRepository,
    private val buroServiceToServiceEntityMapper: Mapper<BuroService, ServiceEntity>,
    private val buroServiceCategoryToCategoryEntityMapper: Mapper<BuroServiceCategory, CategoryEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>
) : ResultProvider {

    override suspend fun invoke(): List<CategoryEntity> = try {
        serviceDataSource.loadServiceCategories()
            .map { response -> buroServiceCategoryToCategoryEntityMapper.map(response) }
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw repositoryErrorMapper.map(throwable)
    }
}
