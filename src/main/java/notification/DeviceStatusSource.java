/*
 * Kotlin suspend-style lookup: the DeviceIdDto arrives through the continuation or as the returned
 * Object.
 */
package notification;

import app.device.dto.DeviceIdDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceStatusSource {
    Object getStatus(@NotNull Continuation<? super DeviceIdDto> continuation);
}
