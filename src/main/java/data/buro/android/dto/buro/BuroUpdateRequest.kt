/*
 * Carries an optional file name and signed flag, both defaulting to null, which Gson maps under
 * the keys "filename" and "signed".
 */
package data.buro.android.dto.buro

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@Keep
data class BuroUpdateRequest(
    @SerializedName("filename")
    val fileName: String? = null,
    @SerializedName("signed")
    val signed: Boolean? = null,
) : Parcelable
