/*
 * Suspend-style call that sends a DeviceUpdateRequest and completes with Unit through the
 * continuation.
 */
package notification;

import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeviceUpdater {
    public abstract Object updateDevice(DeviceUpdateRequest deviceUpdateRequest, Continuation<? super Unit> continuationImpl);
}
