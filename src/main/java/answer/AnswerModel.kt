package answer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer a question page reports as tapped: the answer's id. */
@Parcelize
data class AnswerModel(@JvmField val id: Long) : Parcelable
