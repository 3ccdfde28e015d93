/*
 * Retrofit endpoint that posts a DeviceUpdateRequest as JSON to the relative path device-update.
 * It is a suspending call whose continuation resumes with Unit, so no response body is read.
 */
package po;

import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DeviceUpdateApi {
    @Headers({"Content-Type: application/json"})
    @POST("device-update")
    Object updateDevice(@Body DeviceUpdateRequest deviceUpdateRequest, Continuation<? super Unit> continuation);
}
