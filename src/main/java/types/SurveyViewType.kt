/*
 * Gson matches each JSON string to a constant through @SerializedName; a value outside these three
 * becomes null rather than failing.
 */
package types

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Wire value of a survey's `view_type`; the domain form is survey.model2.ViewType. */
@Keep
enum class SurveyViewType {
    @SerializedName("survey") SURVEY,
    @SerializedName("catalogue") CATALOGUE,
    @SerializedName("arrows") ARROWS,
}
