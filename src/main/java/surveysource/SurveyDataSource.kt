/*
 * Callers pass an id and, for posts, the answers as SurveyQuestionAndAnswers; fetches return
 * Survey or SurveyObjective, and posts return nothing.
 */
package surveysource

import io.dorvodex.survey.data.dto.Survey
import io.dorvodex.survey.data.dto.SurveyObjective
import io.dorvodex.survey.data.dto.SurveyQuestionAndAnswers

/** Surveys by slug and by objective on the backend (melvabex/DefaultSurveyDataSource over SurveyApi). */
interface SurveyDataSource {
    suspend fun fetchSurvey(surveyId: String): Survey
    suspend fun fetchSurveyObjective(surveyId: String): SurveyObjective
    /**
     * The same answer type serves both the survey post and the objective post.
     */
    suspend fun postSurvey(surveyId: String, answers: List<SurveyQuestionAndAnswers>)
    suspend fun postSurveyObjective(surveyId: String, answers: List<SurveyQuestionAndAnswers>)
}
