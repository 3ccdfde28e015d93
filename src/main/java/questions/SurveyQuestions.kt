/*
 * Works out the survey's starting question from its list of questions.
 */
package questions

import survey.SurveyQuestion
import survey.SurveyQuestionBase

/** Where a survey starts: its first question (the only one: Single), or Empty when it has none. */
object SurveyQuestions {
    @JvmStatic fun firstQuestion(questions: List<SurveyQuestion>): SurveyQuestionBase {
        // An empty list, or a first question whose identifier is null, yields EMPTY.
        val q = questions.firstOrNull()?.identifier ?: return SurveyQuestionBase.EmptyQuestion.EMPTY
        // The size picks the kind: one question gives SingleQuestion, two or more give
        // FirstQuestion, both built from the first question's id and type.
        return if (questions.size == 1) SurveyQuestionBase.SingleQuestion(q.id, q.type) else SurveyQuestionBase.FirstQuestion(q.id, q.type)
    }
}
