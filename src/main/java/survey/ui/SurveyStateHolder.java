package survey.ui;

import androidx.lifecycle.LiveData;

import io.dorvodex.survey.ui.survey.SurveyIntent;

import survey.QuestionModel;

/**
 * Exposes the current question state and takes the question intent listener.
 */
public interface SurveyStateHolder {
    LiveData<QuestionModel> getSurveyState();

    void setListener(SurveyIntent.QuestionIntent listener);
}
