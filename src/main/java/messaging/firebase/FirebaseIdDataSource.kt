/*
 * Builds a DeviceIdDto from the Firebase installation id and the FCM registration token, both
 * awaited as coroutine suspensions.
 */
package messaging.firebase

import app.device.dto.DeviceIdDto
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import notification.DeviceStatusSource

class FirebaseIdDataSource : DeviceStatusSource {

    override suspend fun getStatus(): DeviceIdDto {
        // Get Firebase installation id
        val id = FirebaseInstallations.getInstance()
            .id
            .await()

        // Get FCM registration token
        val fcmToken = FirebaseMessaging.getInstance()
            .token
            .await()

        // The two awaits run one after another. If either task fails, await throws and no DTO is
        // returned.
        return DeviceIdDto(id, fcmToken)
    }

}
