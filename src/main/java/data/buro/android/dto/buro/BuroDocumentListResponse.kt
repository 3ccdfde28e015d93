/*
 * Gson fills the document list from the JSON "data" array, and @Parcelize generates the Parcelable
 * code for passing it in Bundles.
 */
package data.buro.android.dto.buro

import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@Keep
data class BuroDocumentListResponse(
    @SerializedName("data")
    val data: List<BuroDocument>
) : Parcelable
