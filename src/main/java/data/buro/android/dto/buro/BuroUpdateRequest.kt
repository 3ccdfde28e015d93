package data.buro.android.dto.buro

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import za.b_2

@Parcelize
@Keep
data class BuroUpdateRequest(
    @b_2("filename")
    val fileName: String? = null,
    @b_2("signed")
    val signed: Boolean? = null,
) : Parcelable
