package po;

import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest;

import jt.Unit;

import nt.Continuation;

import uw.a_2;
import uw.k_2;
import uw.o_2;

/**
 * Retrofit-style service; the suspend continuation completes once the device-update POST returns.
 */
public interface DeviceUpdateApi {
    /**
     * Declares a JSON body explicitly for the device update request.
     */
    @k_2({"Content-Type: application/json"})
    @o_2("device-update")
    Object updateDevice(@a_2 DeviceUpdateRequest deviceUpdateRequest, Continuation<? super Unit> continuation);
}
