package app.survey.model

import app.dialog.ViewEffect
import kotlinx.parcelize.Parcelize

/** Effects a question page shows when an answer is refused. */
sealed class SurveyAnswerFailure : ViewEffect {
    /** More than [maxAnswers] answers were chosen. */
    @Parcelize
    data class TooManyAnswers(@JvmField val maxAnswers: Int) : SurveyAnswerFailure()
}
