/*
 * Builds the screen's survey model from the domain entity, and maps question types and survey
 * items to what the screen and answer submission need.
 */
package app.survey.mapper

import app.mapping.Mapper
import app.survey.answer.OptionMapper
import survey.SurveyQuestion
import survey.SurveyQuestionBase
import survey.model.SurveyItem
import survey.model.SurveyModel
import survey.model.ViewType
import survey.model2.ObjectiveId
import survey.model2.SurveyEntity
import survey.model2.SurveyQuestionEntity

/** The survey as the screen shows it: each question with its answer type and options, identified by its id (its place is set by navigation). */
class SurveyQuestionMapper(private val optionMapper: OptionMapper, private val typeMapper: QuestionTypeMapper) : Mapper<SurveyEntity, SurveyModel> {
    override fun map(input: SurveyEntity): SurveyModel {
        val id = input.identifier
        // Matched by constant name; a name missing from the screen's ViewType throws
        // IllegalArgumentException.
        val type = ViewType.valueOf(id.viewType.name)
        // Any identifier that is not by slug is cast as by uuid, so these two kinds are the only
        // ones this handles.
        val item = if (id is ObjectiveId.ObjectiveBySlug) SurveyItem.Slug(id.slug, type) else SurveyItem.Objective((id as ObjectiveId.ObjectiveByUuid).uuid, type)
        val questions = input.questions.map {
            // Every question starts as a plain Question; SurveyViewModel2's move later assigns
            // first, last or single.
            SurveyQuestion(SurveyQuestionBase.Question(it.id, typeMapper.map(it.type)), it.question, it.image, optionMapper.mapAll(it.answers), it.maxAnswers)
        }
        return SurveyModel(item, input.title, questions, input.finalTitle, input.finalText, input.finalImage)
    }
    override fun mapAll(list: List<SurveyEntity>) = list.map(::map)
}

/** Which answer type each question type of the data layer is shown as. */
class QuestionTypeSource {
    /**
     * Lookup by name, so both enums must share constant names; an unmatched one throws
     * IllegalArgumentException.
     */
    fun answerType(type: SurveyQuestionEntity.QuestionType): SurveyQuestion.AnswerType = SurveyQuestion.AnswerType.valueOf(type.name)
}

class QuestionTypeMapper(private val source: QuestionTypeSource) : Mapper<SurveyQuestionEntity.QuestionType, SurveyQuestion.AnswerType> {
    override fun map(input: SurveyQuestionEntity.QuestionType) = source.answerType(input)
    override fun mapAll(list: List<SurveyQuestionEntity.QuestionType>) = list.map(::map)
}

/** The id the answers of a survey are sent under: the objective's uuid, or the survey's slug. */
class SurveyAnswerSource {
    /**
     * Any other kind of item yields an empty string.
     */
    fun idOf(item: SurveyItem): String = when (item) { is SurveyItem.Objective -> item.uuid; is SurveyItem.Slug -> item.slug; else -> "" }
}

class SurveyAnswerMapper(private val source: SurveyAnswerSource) : Mapper<SurveyItem, String> {
    override fun map(input: SurveyItem) = source.idOf(input)
    override fun mapAll(list: List<SurveyItem>) = list.map(::map)
}
