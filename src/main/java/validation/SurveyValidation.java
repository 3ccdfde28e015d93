/*
 * A single static check over the question's answer holder: any selected answer passes at once,
 * otherwise the first non-blank open text does.
 */
package validation;

import survey.QuestionModel;

/** Whether a question page lets the survey go on: the question has an answer (a choice, or open text). */
public final class SurveyValidation {
    public static boolean canProceed(QuestionModel model) {
        if (!model.surveyQuestionAndAnswers.selectedAnswers.isEmpty()) return true;
        // Null and whitespace-only texts do not count, so an open answer made only of spaces
        // fails.
        for (String text : model.surveyQuestionAndAnswers.openAnswers.values()) if (text != null && !text.trim().isEmpty()) return true;
        return false;
    }
}
