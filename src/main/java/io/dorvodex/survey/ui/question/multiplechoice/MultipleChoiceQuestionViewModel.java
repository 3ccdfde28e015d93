/*
 * Toggles one answer of a multiple-choice question and publishes the updated question model.
 * updateAnswer copies the selected ids from the current state. It removes the tapped id if it is
 * present, and otherwise adds it unless the question's maximum is already reached. The list is
 * kept in ascending order with MultipleChoiceAnswerComparator, and the result goes back through
 * QuestionModel.withAnswers into a new Idle state.
 */
package io.dorvodex.survey.ui.question.multiplechoice;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.question.store.QuestionViewModel;
import app.question.store.QuestionState;

import answer.AnswerModel;

import app.survey.model.SurveyAnswerFailure;

import survey.QuestionModel;
import survey.SurveyQuestion;
import survey.SurveyQuestionAndAnswers2;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleChoiceQuestionViewModel extends QuestionViewModel {
    @Override // app.question.store.QuestionViewModel
    public final void updateAnswer(AnswerModel answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        QuestionState questionState = (QuestionState) state;
        QuestionModel questionModel = questionState.getQuestionModel();
        SurveyQuestionAndAnswers2 questionAndAnswers = questionModel.surveyQuestionAndAnswers;
        // A mutable copy, so the list inside the current model stays untouched while the new
        // selection is built.
        ArrayList<Long> selectedAnswers = (ArrayList<Long>) CollectionsKt.toMutableList(questionAndAnswers.selectedAnswers);
        long answerId = answer.id;
        // Trying removal first makes a second tap deselect the answer, e.g. [3, 8] with 8 tapped
        // becomes [3].
        boolean removed = selectedAnswers.remove(Long.valueOf(answerId));
        SurveyQuestion surveyQuestion = questionModel.surveyQuestion;
        if (!removed) {
            int maxAnswers = surveyQuestion.maxAnswers;
            // -1 means the number of selected answers is not limited
            if (maxAnswers != -1 && selectedAnswers.size() == maxAnswers) {
                // With maxAnswers 2 and [3, 8] already selected, tapping 5 only emits
                // TooManyAnswers and returns, so the state is not replaced.
                setEffect(new SurveyAnswerFailure.TooManyAnswers(maxAnswers));
                return;
            }
            selectedAnswers.add(Long.valueOf(answerId));
            if (selectedAnswers.size() > 1) {
                // Keeps ids ascending, e.g. [8] plus 3 becomes [3, 8]; a single id needs no
                // sorting.
                CollectionsKt.sortWith(selectedAnswers, new MultipleChoiceAnswerComparator<>(answer));
            }
        }
        QuestionModel updatedModel = QuestionModel.withAnswers(questionModel, SurveyQuestionAndAnswers2.withSelectedAnswers(questionAndAnswers, surveyQuestion.identifier.id, selectedAnswers));
        // Only an Idle state takes the updated model; Finished is set again unchanged, and any
        // other state type throws NoWhenBranchMatchedException.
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
