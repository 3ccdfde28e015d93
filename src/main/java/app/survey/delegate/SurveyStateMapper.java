/*
 * Maps a survey view state to a QuestionWithAnswers for the current position, and serves as the
 * function passed to LiveData mapping. The question is the first one whose id matches the position
 * id, or SurveyQuestion.EMPTY if none does. The answers are the first entry with that question id,
 * or a new QuestionAnswers built from that id.
 */
package app.survey.delegate;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import io.dorvodex.survey.ui.survey.SurveyViewState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import survey.domain.QuestionAnswers;
import survey.domain.QuestionWithAnswers;
import survey.SurveyQuestion;

// Picks the current question and its answers out of the survey state.
public final class SurveyStateMapper
    extends Lambda
    implements Function1 {

    /**
     * A single shared instance; invoke keeps no state between calls.
     */
    public static final SurveyStateMapper INSTANCE;

    static {
        INSTANCE = new SurveyStateMapper();
    }

    public SurveyStateMapper() {
        // The value 1 declares the arity: one argument, the state.
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SurveyViewState state = (SurveyViewState) value;
        Intrinsics.checkNotNullParameter(state, "it");
        Iterator<SurveyQuestion> iterator = state.getSurvey().questions.iterator();
        Object obj;
        // Stops at the first matching question, or when the list runs out, which leaves obj null.
        do {
            boolean z = true;
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
            if (surveyQuestion.details.getId() != state.getPosition().getId()) {
                z = false;
            }
        } while (!z);
        SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
        if (surveyQuestion == null) {
            surveyQuestion = SurveyQuestion.EMPTY;
        }

        Iterator<QuestionAnswers> iterator2 = state.getAnswers().iterator();
        QuestionAnswers answers;
        while (true) {
            if (!iterator2.hasNext()) {
                answers = null;
                break;
            }
            Object obj2 = iterator2.next();
            if (((QuestionAnswers) obj2).questionId == state.getPosition().getId()) {
                answers = (QuestionAnswers) obj2;
                break;
            }
        }
        if (answers == null) {
            // For example, position id 42 with no stored entry yields a new QuestionAnswers(42),
            // so the result never has null answers.
            answers = new QuestionAnswers(state.getPosition().getId());
        }
        return new QuestionWithAnswers(surveyQuestion, answers);
    }
}
