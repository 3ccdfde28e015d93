/*
 * Gson body for the upload. @Keep keeps the classes through shrinking, and SerializedName fixes
 * the JSON keys whatever the fields are called.
 */
package request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Body of the objective document upload: {"payload":{version, notification_id}}. */
@Keep
data class DocumentUploadRequest(@SerializedName("payload") val payload: DocumentPart) {
    @Keep
    data class DocumentPart(
        @SerializedName("version") val version: String,
        @SerializedName("notification_id") val notificationId: String,
    )
}
