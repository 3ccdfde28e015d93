/*
 * Declares two suspend calls: updateDevice takes a push token and updateStoredDevice takes none.
 */
package domain

/** Registers this device (id, build, push token, notification setting) with the server. */
interface DeviceRepository {
    suspend fun updateDevice(token: String)

    suspend fun updateStoredDevice()
}
