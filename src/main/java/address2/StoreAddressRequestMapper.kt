/*
 * Wraps a stored address entity into the request body the server receives.
 */
package address2

import address3.StoreAddressEntity
import app.mapping.Mapper
import io.dorvodex.address.data.dto.StoreAddressRequest

/** The address of an objective as the server takes it (DefaultAddressRepository's storeAddressEntityToStoreAddressRequestMapper). */
class StoreAddressRequestMapper : Mapper<StoreAddressEntity, StoreAddressRequest> {
    /**
     * The five entity fields go into the Payload by position: uuid, address, zip code, latitude,
     * longitude. Changing that constructor's order changes what is sent.
     */
    override fun map(input: StoreAddressEntity) =
        StoreAddressRequest(StoreAddressRequest.Payload(input.uuid, input.address, input.zipCode, input.latitude, input.longitude))
    override fun mapAll(list: List<StoreAddressEntity>) = list.map(::map)
}
