/*
 * Converts wire survey DTOs into domain entities and given answers back into wire DTOs; all of
 * them share ListMapper's element-by-element mapAll.
 */
package app.survey.repository

import app.mapping.Mapper
import io.dorvodex.survey.data.dto.Survey
import io.dorvodex.survey.data.dto.SurveyObjective
import io.dorvodex.survey.data.dto.SurveyQuestion
import io.dorvodex.survey.data.dto.SurveyQuestionAndAnswers
import survey.model2.ObjectiveId
import survey.model2.SurveyEntity
import survey.model2.SurveyQuestionAndAnswersEntity
import survey.model2.SurveyQuestionEntity
import survey.model2.ViewType

/** Wire → domain mappers behind SurveyRepositoryImpl. */
abstract class ListMapper<I, O> : Mapper<I, O> {
    /**
     * Keeps order and size, with one output per input.
     */
    override fun mapAll(list: List<I>): List<O> = list.map(::map)
}

class SurveyQuestionToSurveyQuestionEntityMapper : ListMapper<SurveyQuestion, SurveyQuestionEntity>() {
    /**
     * The question type is matched by constant name and throws IllegalArgumentException when the
     * domain enum lacks it; answers are copied as id, text and hint.
     */
    override fun map(input: SurveyQuestion) = SurveyQuestionEntity(
        input.id, input.question, SurveyQuestionEntity.QuestionType.valueOf(input.type.name), input.image,
        input.answers.map { SurveyQuestionEntity.SurveyAnswerEntity(it.id, it.answer, it.hint) }, input.maxAnswers,
    )
}

class SurveyToSurveyEntityMapper(private val questionMapper: Mapper<SurveyQuestion, SurveyQuestionEntity>) : ListMapper<Survey, SurveyEntity>() {
    /**
     * Standalone surveys are identified by slug and objective surveys below by uuid, which decides
     * the item kind SurveyQuestionMapper builds.
     */
    override fun map(input: Survey) = SurveyEntity(
        ObjectiveId.ObjectiveBySlug(input.slug, ViewType.valueOf(input.viewType.name)), input.title,
        questionMapper.mapAll(input.questions), input.finalTitle, input.finalText, input.finalImage,
    )
}

class SurveyObjectiveToSurveyEntityMapper(private val questionMapper: Mapper<SurveyQuestion, SurveyQuestionEntity>) : ListMapper<SurveyObjective, SurveyEntity>() {
    override fun map(input: SurveyObjective) = SurveyEntity(
        ObjectiveId.ObjectiveByUuid(input.objectiveUuid, ViewType.valueOf(input.viewType.name)), input.title,
        questionMapper.mapAll(input.questions), input.finalTitle, input.finalText, input.finalImage,
    )
}

/** Open answers are keyed by answer id in the domain; the wire carries one text per question. */
class SurveyQuestionAndAnswersEntityToDtoMapper : ListMapper<SurveyQuestionAndAnswersEntity, SurveyQuestionAndAnswers>() {
    /**
     * Only the first value in the map's iteration order is sent; for example, {4: "yes"} sends
     * "yes", and an empty map sends null.
     */
    override fun map(input: SurveyQuestionAndAnswersEntity) =
        SurveyQuestionAndAnswers(input.questionId, input.selectedAnswers, input.openAnswers.values.firstOrNull())
}
