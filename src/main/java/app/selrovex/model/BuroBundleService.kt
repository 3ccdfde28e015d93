package app.selrovex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One service of a bundle (BundleData), as BundleServiceEntityMapper reads it. */
@Keep
data class BuroBundleService(
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("description") val description: String,
    @SerializedName("summary") val summary: String,
)
