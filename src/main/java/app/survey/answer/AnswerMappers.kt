/*
 * Mappers between the survey data layer's answer types and the screen's, plus the one that turns
 * given answers back into entities.
 */
package app.survey.answer

import app.mapping.Mapper
import survey.SurveyQuestion
import survey.SurveyQuestionAndAnswers2
import survey.model2.SurveyQuestionAndAnswersEntity
import survey.model2.SurveyQuestionEntity.SurveyAnswerEntity

/** The options of a question: each answer of the data layer as the screen lists it. */
class OptionMapper(private val answerMapper: AnswerStateMapper, private val choiceMapper: ChoiceMapper) : Mapper<SurveyAnswerEntity, SurveyQuestion.SurveyAnswer> {
    /**
     * Copies the answer through AnswerStateMapper, then replaces its text via ChoiceMapper, so a
     * null answer text becomes an empty string.
     */
    override fun map(input: SurveyAnswerEntity) = answerMapper.map(input).let { SurveyQuestion.SurveyAnswer(it.id, choiceMapper.map(it.answer), it.hint) }
    override fun mapAll(list: List<SurveyAnswerEntity>) = list.map(::map)
}

class AnswerStateMapper : Mapper<SurveyAnswerEntity, SurveyQuestion.SurveyAnswer> {
    /**
     * Copies id, text and hint unchanged; OptionMapper fills in missing text afterwards.
     */
    override fun map(input: SurveyAnswerEntity) = SurveyQuestion.SurveyAnswer(input.id, input.answer, input.hint)
    override fun mapAll(list: List<SurveyAnswerEntity>) = list.map(::map)
}

/** The text of a choice; an answer without text shows as an empty one. */
class ChoiceMapper : Mapper<String?, String> {
    override fun map(input: String?) = input ?: ""
    override fun mapAll(list: List<String?>) = list.map(::map)
}

/** The answers given to one question, as they are sent. */
class SurveyAnswerStateMapper : Mapper<SurveyQuestionAndAnswers2, SurveyQuestionAndAnswersEntity> {
    /**
     * Selected and open answers are passed along as they are, with no filtering of empty answers
     * here.
     */
    override fun map(input: SurveyQuestionAndAnswers2) = SurveyQuestionAndAnswersEntity(input.questionId, input.selectedAnswers, input.openAnswers)
    override fun mapAll(list: List<SurveyQuestionAndAnswers2>) = list.map(::map)
}
