/*
 * Groups a file name, its URI kept as a String and its MimeType; @Parcelize makes it Parcelable.
 */
package data.buro.android.dto.buro

import android.os.Parcelable
import androidx.annotation.Keep
import io.dorvodex.core.data.dto.buro.MimeType
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class BuroUploadRequest(
    val fileName: String,
    val fileUri: String,
    val fileType: MimeType
) : Parcelable
