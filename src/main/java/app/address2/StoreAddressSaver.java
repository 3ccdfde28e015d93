/*
 * Declares a suspending save of a StoreAddressRequest whose only result is Unit, delivered through
 * the Continuation.
 */
package app.address2;

import io.dorvodex.address.data.dto.StoreAddressRequest;

public interface StoreAddressSaver {

    Object saveStoreAddress(StoreAddressRequest storeAddressRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
