/*
 * Forwards each device update request to the injected API as a suspending call, and hands callers
 * Unit in place of the API's own result.
 */
package app.data.notification;

import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import notification.DeviceUpdater;

import po.DeviceUpdateApi;

import kotlin.coroutines.Continuation;

public final class DeviceUpdateDelegate implements DeviceUpdater {
    public final DeviceUpdateApi repository;

    public DeviceUpdateDelegate(DeviceUpdateApi repository) {
        this.repository = repository;
    }

    @Override
    public final Object updateDevice(DeviceUpdateRequest request, Continuation<? super Unit> continuation) {
        Object result = this.repository.updateDevice(request, continuation);
        // If the API call suspended, the suspension marker must be passed back so the coroutine
        // can resume later. Otherwise the call has finished and Unit is returned instead of its
        // value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
