/*
 * Adapts SurveyApi to the SurveyDataSource interface for two kinds of survey, plain and objective.
 * Fetches return the response's survey field. Posts wrap the survey id and answers in a payload
 * and then in a request envelope, and return nothing. Nothing here catches errors, so API failures
 * reach the caller unchanged.
 */
package melvabex

import io.dorvodex.survey.data.dto.Survey
import io.dorvodex.survey.data.dto.SurveyObjective
import io.dorvodex.survey.data.dto.SurveyObjectiveRequest
import io.dorvodex.survey.data.dto.SurveyObjectiveRequestPayload
import io.dorvodex.survey.data.dto.SurveyQuestionAndAnswers
import io.dorvodex.survey.data.dto.SurveyRequest
import io.dorvodex.survey.data.dto.SurveyRequestPayload
import surveyapi.SurveyApi
import surveysource.SurveyDataSource

class DefaultSurveyDataSource(
    private val api: SurveyApi
) : SurveyDataSource {

    override suspend fun fetchSurvey(surveyId: String): Survey {
        return api.fetchSurvey(surveyId).survey
    }

    override suspend fun postSurveyObjective(surveyId: String, answers: List<SurveyQuestionAndAnswers>) {
        api.postSurveyObjective(
            SurveyObjectiveRequest(
                SurveyObjectiveRequestPayload(surveyId, answers)
            )
        )
    }

    override suspend fun fetchSurveyObjective(surveyId: String): SurveyObjective {
        // The objective response also keeps its body in a field named survey, which here is typed
        // SurveyObjective.
        return api.fetchSurveyObjective(surveyId).survey
    }

    override suspend fun postSurvey(surveyId: String, answers: List<SurveyQuestionAndAnswers>) {
        // Built the same way as postSurveyObjective, but with the plain SurveyRequest types and
        // sent through postSurvey.
        api.postSurvey(
            SurveyRequest(
                SurveyRequestPayload(surveyId, answers)
            )
        )
    }
}
