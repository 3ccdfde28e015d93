/*
 * Observes survey states and copies the current question into the view model's LiveData, skipping
 * any write that would not change it.
 */
package observer;

import androidx.lifecycle.Observer;

import io.dorvodex.survey.ui.survey.SurveyState;
import io.dorvodex.survey.ui.survey.SurveyViewModel;

import kotlin.jvm.internal.Intrinsics;

/** Writes the question the survey is answering at into the view model's surveyQuestionBases, once per change of question (kind 1). */
public final class StateObserver implements Observer<SurveyState> {
    public final SurveyViewModel viewModel;
    public final int kind;

    public StateObserver(SurveyViewModel viewModel, int kind) { this.viewModel = viewModel; this.kind = kind; }

    @Override
    public void onChanged(SurveyState state) {
        // Only Idle states count, and the empty question is ignored. areEqual is a null-safe
        // equals that skips the write when the LiveData already holds this question, so its
        // observers don't fire again for an unchanged question.
        if (state instanceof SurveyState.Idle && !(state.questionIdentifier instanceof survey.SurveyQuestionBase.EmptyQuestion) && !Intrinsics.areEqual(viewModel.surveyQuestionBases.getValue(), state.questionIdentifier)) {
            viewModel.surveyQuestionBases.setValue(state.questionIdentifier);
        }
    }
}
