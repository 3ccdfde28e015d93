package survey.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.dorvodex.survey.ui.survey.SurveyIntent;

import survey.QuestionModel;

/**
 * Exposes the current question state and takes the question intent listener.
 * A holder on its own shows the empty question and drops intents; app.survey.delegate.SurveyViewModel2 does the survey's.
 */
public class SurveyStateHolder {
    public LiveData<QuestionModel> getSurveyState() { return new MutableLiveData<>(QuestionModel.EMPTY); }

    public void setListener(SurveyIntent.QuestionIntent listener) { }
}
