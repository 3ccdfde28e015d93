package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Extra data a push notification carries for its modal; numbers default to 0 when absent. */
@Keep
data class PushContext(
    @SerializedName("level") val level: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("receipt_id") val receiptId: Long = 0,
    @SerializedName("notification_type") val notificationType: String? = null,
)
