/*
 * Takes the objective id out of the request and passes it to the survey data repository's fetch.
 */
package repository

import survey.model2.SurveyEntity

/** Use case: the survey of one objective (called by the survey view model's fetch). */
open class SurveyRepository(private val surveyRepository: items.SurveyRepository) {
    data class FetchRequest(val objectiveId: String)

    suspend fun fetchSurvey(request: FetchRequest): SurveyEntity = surveyRepository.fetchObjectiveSurvey(request.objectiveId)
}
