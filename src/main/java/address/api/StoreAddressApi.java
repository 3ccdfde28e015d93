/*
 * Retrofit interface that POSTs a StoreAddressRequest as the body to store-address-request,
 * completing a Kotlin coroutine continuation with Unit.
 */
package address.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.http.POST;
import retrofit2.http.Body;

import io.dorvodex.address.data.dto.StoreAddressRequest;

public interface StoreAddressApi {

    @POST("store-address-request")
    Object storeAddress(
            @Body final StoreAddressRequest storeAddressRequest,
            final Continuation<? super Unit> continuation);
}
