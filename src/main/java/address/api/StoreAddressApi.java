package address.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import http.HttpRequest;
import http.RequestBody;

import io.dorvodex.address.data.dto.StoreAddressRequest;

/**
 * Retrofit-style request contract for storing an address; the continuation receives the
 * asynchronous result.
 */
public interface StoreAddressApi {

    /**
     * Sends the given request as the body and returns the suspended call's result object.
     */
    @HttpRequest("store-address-request")
    Object storeAddress(
            @RequestBody final StoreAddressRequest storeAddressRequest,
            final Continuation<? super Unit> continuation);
}
