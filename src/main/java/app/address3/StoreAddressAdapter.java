/*
 * Adapts the injected StoreAddressApi to the StoreAddressSaver contract by forwarding each save
 * request as a suspending call.
 */
package app.address3;

import io.dorvodex.address.data.dto.StoreAddressRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import address.api.StoreAddressApi;
import app.address2.StoreAddressSaver;

public final class StoreAddressAdapter implements StoreAddressSaver {
  public final StoreAddressApi service;

  @Override
  public final Object saveStoreAddress(StoreAddressRequest request,
      Continuation continuation) {
    Object result = this.service.storeAddress(request, continuation);
    // The suspension marker is passed through so the coroutine can resume later. Any other result
    // is dropped and replaced with Unit, so callers never see what the API returned.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public StoreAddressAdapter(StoreAddressApi service) {
    this.service = service;
  }
}
