/*
 * Saves a store address by mapping the entity to a request and passing it to the saver; any
 * failure other than coroutine cancellation is rethrown as the DataIoException built by the error
 * mapper.
 */
package address2

import app.address2.StoreAddressSaver
import app.exception.DataIoException
import app.mapping.Mapper
import app.repository.AddressRepository
import address3.StoreAddressEntity
import io.dorvodex.address.data.dto.StoreAddressRequest
import kotlin.coroutines.cancellation.CancellationException

class DefaultAddressRepository(
  private val addressDataSource: StoreAddressSaver,
  private val storeAddressEntityToStoreAddressRequestMapper: Mapper<StoreAddressEntity, StoreAddressRequest>,
  private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : AddressRepository {
  override suspend fun storeAddressObjective(storeAddressEntity: StoreAddressEntity) {
    try {
      addressDataSource.saveStoreAddress(
        storeAddressEntityToStoreAddressRequestMapper.map(storeAddressEntity)
      )
    } catch (e: CancellationException) {
      // Cancellation is rethrown unchanged so the calling coroutine still stops; without this
      // branch the Throwable catch below would wrap it.
      throw e
    } catch (e: Throwable) {
      throw repositoryErrorMapper.map(e)
    }
  }
}
