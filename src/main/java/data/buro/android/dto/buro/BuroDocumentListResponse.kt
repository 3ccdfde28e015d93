package data.buro.android.dto.buro

import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import kotlinx.parcelize.Parcelize
import za.b_2

@Parcelize
@Keep
data class BuroDocumentListResponse(
    @b_2("data")
    val data: List<BuroDocument>
) : Parcelable
