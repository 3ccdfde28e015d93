/*
 * Maps a response's JSON user_state key onto a UserState, parcelable for passing between Android
 * components.
 */
package io.dorvodex.core.data.dto.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserStateResponse(
    @JsonFieldName("user_state")
    val userState: UserState,
) : Parcelable
