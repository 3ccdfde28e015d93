package io.dorvodex.notification.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A push notification as the server lists it; createdAt is "dd/MM/yyyy". */
@Keep
data class PushNotification(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("read") val read: Boolean,
    @SerializedName("button_page") val buttonPage: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("link_text") val linkText: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("context") val context: PushContext?,
    @SerializedName("checkbox_text") val checkboxText: String?,
    @SerializedName("checkbox_initial_checked") val checkboxInitialChecked: Boolean?,
)
