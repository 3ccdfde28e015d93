/*
 * Exposes one repository update under three method names; every call goes straight to the
 * repository with nothing cached.
 */
package app.registration

import domain.DeviceRepository

/** Sends this device's registration (push token and notification setting) to the server again. */
class RegistrationIdProvider(private val repository: DeviceRepository) {
    suspend fun refreshRegistrationId() = repository.updateStoredDevice()

    // The names the callers use for the same call.
    suspend fun refresh() = refreshRegistrationId()
    suspend fun getRegistrationId() = refreshRegistrationId()
}
