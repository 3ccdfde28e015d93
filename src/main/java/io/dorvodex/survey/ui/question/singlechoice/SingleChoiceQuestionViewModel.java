/*
 * Toggles an answer of a single-choice question, replacing any earlier selection when a different
 * answer is chosen. updateAnswer edits a copy of the selected ids, stores it through
 * QuestionModel.withAnswers and sets it as a new Idle state. There is no limit check here, since
 * the add path always leaves exactly one id.
 */
package io.dorvodex.survey.ui.question.singlechoice;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.question.store.QuestionViewModel;
import app.question.store.QuestionState;

import answer.AnswerModel;

import survey.QuestionModel;
import survey.SurveyQuestionAndAnswers2;

import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceQuestionViewModel extends QuestionViewModel {
    @Override // app.question.store.QuestionViewModel
    public final void updateAnswer(AnswerModel answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        QuestionState questionState = (QuestionState) state;
        QuestionModel questionModel = questionState.getQuestionModel();
        SurveyQuestionAndAnswers2 questionAndAnswers = questionModel.surveyQuestionAndAnswers;
        ArrayList<Long> selectedAnswers = (ArrayList<Long>) CollectionsKt.toMutableList(questionAndAnswers.selectedAnswers);
        // Tapping the selected answer clears it, e.g. [5] with 5 tapped gives []. Tapping another
        // answer clears the list first and selects only that one, so [5] with 7 tapped gives [7].
        if (!selectedAnswers.remove(Long.valueOf(answer.id))) {
            selectedAnswers.clear();
            selectedAnswers.add(Long.valueOf(answer.id));
        }
        QuestionModel updatedModel = QuestionModel.withAnswers(questionModel, SurveyQuestionAndAnswers2.withSelectedAnswers(questionAndAnswers, questionModel.surveyQuestion.identifier.id, selectedAnswers));
        // Only Idle receives the updated model; Finished is set again as is, and any other state
        // throws NoWhenBranchMatchedException.
        if (questionState instanceof QuestionState.Idle) {
            questionState = new QuestionState.Idle(updatedModel);
        } else {
            if (!Intrinsics.areEqual(questionState, QuestionState.Finished.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        setState(questionState);
    }
}
