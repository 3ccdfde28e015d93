package notification;

import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspending update of a device; the result arrives through the continuation.
 */
public interface DeviceUpdater {
    public abstract Object updateDevice(DeviceUpdateRequest deviceUpdateRequest, ContinuationImpl continuationImpl);
}
