package app.registration

import domain.DeviceRepository

/**
 * Refreshes the device's push registration on the backend (stored token, current settings), e.g.
 * after the notification permission changed. Also `app.notification.registration.RegistrationIdProvider`.
 */
class RegistrationIdProvider(private val repository: DeviceRepository) {
    suspend fun getRegistrationId() = repository.updateStoredDevice()
}
