/*
 * Holds a user profile that Gson maps from snake_case JSON keys, with every property optional.
 */
package data.buro.android.dto.profile

import androidx.annotation.Keep
import java.time.LocalDate
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Profile(
    @JsonFieldName("first_name")
    val firstName: String? = null,
    @JsonFieldName("last_name")
    val lastName: String? = null,
    @JsonFieldName("email")
    val email: String? = null,
    @JsonFieldName("nickname")
    val nickname: String? = null,
    @JsonFieldName("mobile_number")
    val mobileNumber: String? = null,
    @JsonFieldName("birthday")
    val birthday: LocalDate? = null,
    @JsonFieldName("avatar")
    val avatar: String? = null,
    @JsonFieldName("city")
    val city: String? = null,
)
