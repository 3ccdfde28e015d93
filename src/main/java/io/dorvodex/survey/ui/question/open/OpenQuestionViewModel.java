package io.dorvodex.survey.ui.question.open;

import i1.k_2;

import java.util.ArrayList;

import kt.j_2;
import kt.m_2;

import app.question.store.QuestionViewModel;
import app.question.store.QuestionState;

import answer.AnswerModel;

import app.survey.model.SurveyAnswerFailure;

import survey.QuestionModel;
import survey.SurveyQuestion;
import survey.SurveyQuestionAndAnswers2;

import vt.l_2;

public final class OpenQuestionViewModel extends QuestionViewModel {
    @Override // app.question.store.QuestionViewModel
    public final void updateAnswer(AnswerModel answer) {
        l_2.f(answer, "answer");
        QuestionState questionState = (QuestionState) state;
        QuestionModel questionModel = questionState.getQuestionModel();
        SurveyQuestionAndAnswers2 questionAndAnswers = questionModel.surveyQuestionAndAnswers;
        ArrayList<Long> selectedAnswers = m_2.A0(questionAndAnswers.selectedAnswers);
        long answerId = answer.id;
        boolean removed = selectedAnswers.remove(Long.valueOf(answerId));
        SurveyQuestion surveyQuestion = questionModel.surveyQuestion;
        if (!removed) {
            int maxAnswers = surveyQuestion.maxAnswers;
            // -1 means the number of selected answers is not limited
            if (maxAnswers != -1 && selectedAnswers.size() == maxAnswers) {
                setEffect(new SurveyAnswerFailure.TooManyAnswers(maxAnswers));
                return;
            }
            selectedAnswers.add(Long.valueOf(answerId));
            if (selectedAnswers.size() > 1) {
                j_2.d0(selectedAnswers, new OpenAnswerComparator<>(answer));
            }
        }
        QuestionModel updatedModel = QuestionModel.withAnswers(questionModel, SurveyQuestionAndAnswers2.copy(questionAndAnswers, surveyQuestion.identifier.getViewType(), selectedAnswers));
        // Only Idle takes the new model; Finished keeps its state and any other state throws.
        if (questionState instanceof QuestionState.Idle) {
            questionState = new QuestionState.Idle(updatedModel);
        } else {
            if (!l_2.a(questionState, QuestionState.Finished.INSTANCE)) {
                throw new k_2();
            }
        }
        setState(questionState);
    }
}
