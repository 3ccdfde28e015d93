/*
 * Describes one privacy item that Gson reads from JSON using the SerializedName keys, with
 * hand-written equals, hashCode and toString over all three fields.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Privacy(

    @SerializedName("enabled")
    val isEnabled: Boolean = false,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("description")
    val description: String? = null
) {
    override fun hashCode(): Int {
        var result = if (isEnabled) 1 else 0
        result = 31 * result + slug.hashCode()
        // A null description contributes 0, so it hashes the same as a description whose hash is
        // 0; equals still tells the two apart.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Privacy(isEnabled=$isEnabled, slug=$slug, description=$description)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Privacy) return false

        other.apply {
            if (this@Privacy.isEnabled != isEnabled) return false
            if (this@Privacy.slug != slug) return false
            if (this@Privacy.description != description) return false
        }

        return true
    }
}
