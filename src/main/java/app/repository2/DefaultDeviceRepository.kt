/*
 * Builds a device update request from the device status, build info and settings sources, then
 * sends it through the updater. Both methods read the three sources in the same order and differ
 * only in the registration token: one passed in by the caller, or the one stored with the device
 * status. Failures other than coroutine cancellation go through the error mapper before being
 * rethrown.
 */
package app.repository2

import app.component.ComponentProvider
import app.data.entity.BuildInfoEntity
import app.device.BuildInfo
import app.exception.DataIoException
import app.mapping.Mapper
import domain.DeviceRepository
import io.dorvodex.notification.data.dto.device.Device
import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest
import notification.DeviceSettingsProvider
import notification.DeviceStatusSource
import notification.DeviceUpdater
import kotlin.coroutines.cancellation.CancellationException

class DefaultDeviceRepository(
    private val deviceDataSource: DeviceUpdater,
    private val deviceIdDataSource: DeviceStatusSource,
    private val buildInfoDataSource: ComponentProvider,
    private val settingsDataSource: DeviceSettingsProvider,
    private val buildInfoToBuildInfoEntityMapper: Mapper<BuildInfo, BuildInfoEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : DeviceRepository {
    /**
     * The token comes from the caller rather than from the stored status. The three reads run one
     * after another, so an exception in any of them means the update is never sent.
     */
    override suspend fun updateDevice(token: String) {
        try {
            val deviceId = deviceIdDataSource.getStatus()
            val info = buildInfoDataSource.provideComponent()
            val settings = settingsDataSource.getSettings()

            // The push flag is taken from settings.value, so the request always carries the
            // current setting next to the build details.
            val request = DeviceUpdateRequest(
                payload = Device(
                    deviceKey = deviceId.id,
                    os = info.osName,
                    osVersion = info.osVersion,
                    manufacturer = info.manufacturer,
                    model = info.model,
                    registrationId = token,
                    isActiveForPushNotifications = settings.value,
                    appVersion = info.versionName,
                )
            )
            deviceDataSource.updateDevice(request)
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so the coroutine still cancels. Without this
            // clause, the Throwable catch below would turn it into a DataIoException.
            throw e
        } catch (e: Throwable) {
            // Every failure, including the request itself, leaves as the mapped DataIoException,
            // so callers only need to handle that one type.
            throw repositoryErrorMapper.map(e)
        }
    }

    /**
     * Sends the same payload as updateDevice without needing a new token from the caller.
     */
    override suspend fun updateStoredDevice() {
        try {
            val deviceId = deviceIdDataSource.getStatus()
            val info = buildInfoDataSource.provideComponent()
            val settings = settingsDataSource.getSettings()

            val request = DeviceUpdateRequest(
                payload = Device(
                    deviceKey = deviceId.id,
                    os = info.osName,
                    osVersion = info.osVersion,
                    manufacturer = info.manufacturer,
                    model = info.model,
                    // Reuses the token already stored with the device id
                    registrationId = deviceId.token,
                    isActiveForPushNotifications = settings.value,
                    appVersion = info.versionName,
                )
            )
            deviceDataSource.updateDevice(request)
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch for the same cancellation reason as
            // in updateDevice.
            throw e
        } catch (e: Throwable) {
            throw repositoryErrorMapper.map(e)
        }
    }
}
