/*
 * Holds a bare placeholder object under the payload JSON key, with one shared instance.
 */
package data.buro.android.dto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class NullPayload(
    @JsonFieldName("payload")
    val payload: Any = Any(),
) {
    companion object {
        @JvmField
        val EMPTY = NullPayload()
    }
}
