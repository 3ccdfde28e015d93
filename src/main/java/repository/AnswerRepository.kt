/*
 * Wraps an objective id and its answers into one request entity and hands it to the survey data
 * repository.
 */
package repository

import survey.model2.SurveyObjectiveRequestEntity
import survey.model2.SurveyQuestionAndAnswersEntity

/** Use case: sends the answers given to an objective's survey. */
open class AnswerRepository(private val surveyRepository: items.SurveyRepository) {
    data class SubmitRequest(val objectiveId: String, val answers: List<SurveyQuestionAndAnswersEntity>)

    /**
     * Returns whatever answerObjectiveSurvey returns; the return type is inferred from that call.
     */
    suspend fun submitAnswers(request: SubmitRequest) =
        surveyRepository.answerObjectiveSurvey(SurveyObjectiveRequestEntity(request.objectiveId, request.answers))
}
