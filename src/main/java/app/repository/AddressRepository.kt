/*
 * A single suspending call hands over the address entity and returns nothing.
 */
package app.repository

import address3.StoreAddressEntity

/** Sends the address picked for a store-address objective (address2/DefaultAddressRepository). */
interface AddressRepository {
    suspend fun storeAddressObjective(storeAddressEntity: StoreAddressEntity)
}
