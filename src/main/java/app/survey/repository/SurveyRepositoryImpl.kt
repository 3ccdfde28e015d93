/*
 * Adapts SurveyDataSource to the SurveyRepository contract. Reads map source DTOs to SurveyEntity,
 * and answers map entity question-and-answer lists to DTOs before posting. Each method catches
 * failures from both the source call and the mapping. Cancellation is rethrown as is, and any
 * other throwable is replaced by the DataIoException that repositoryErrorMapper builds.
 */
package app.survey.repository

import app.exception.DataIoException
import app.mapping.Mapper
import surveysource.SurveyDataSource
import items.SurveyRepository
import io.dorvodex.survey.data.dto.Survey
import io.dorvodex.survey.data.dto.SurveyObjective
import io.dorvodex.survey.data.dto.SurveyQuestionAndAnswers
import survey.model2.SurveyEntity
import survey.model2.SurveyObjectiveRequestEntity
import survey.model2.SurveyQuestionAndAnswersEntity
import survey.model2.SurveyRequestEntity
import kotlin.coroutines.cancellation.CancellationException

class SurveyRepositoryImpl(
    private val surveyDataSource: SurveyDataSource,
    private val surveyObjectiveToSurveyEntityMapper: Mapper<SurveyObjective, SurveyEntity>,
    private val surveyToSurveyEntityMapper: Mapper<Survey, SurveyEntity>,
    private val surveyQuestionAndAnswerEntityToSurveyQuestionAndAnswersMapper: Mapper<SurveyQuestionAndAnswersEntity, SurveyQuestionAndAnswers>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : SurveyRepository {

    override suspend fun fetchObjectiveSurvey(objectiveId: String): SurveyEntity = try {
        surveyObjectiveToSurveyEntityMapper.map(surveyDataSource.fetchSurveyObjective(objectiveId))
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        // If the error mapper itself throws, that exception escapes instead.
        throw repositoryErrorMapper.map(throwable)
    }

    override suspend fun fetchSurvey(slug: String) = try {
        surveyToSurveyEntityMapper.map(surveyDataSource.fetchSurvey(slug))
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw repositoryErrorMapper.map(throwable)
    }

    /**
     * Returns whatever postSurvey returns; only the slug and the mapped question-and-answer list
     * are sent.
     */
    override suspend fun answerSurvey(request: SurveyRequestEntity) = try {
        surveyDataSource.postSurvey(
            request.slug, surveyQuestionAndAnswerEntityToSurveyQuestionAndAnswersMapper.mapAll(request.questionAndAnswers),
        )
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw repositoryErrorMapper.map(throwable)
    }

    /**
     * Same flow as answerSurvey, keyed by objectiveId and posted through postSurveyObjective.
     */
    override suspend fun answerObjectiveSurvey(request: SurveyObjectiveRequestEntity) = try {
        surveyDataSource.postSurveyObjective(
            request.objectiveId, surveyQuestionAndAnswerEntityToSurveyQuestionAndAnswersMapper.mapAll(request.questionAndAnswers),
        )
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw repositoryErrorMapper.map(throwable)
    }
}
