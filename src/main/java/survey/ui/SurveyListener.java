/*
 * Callback that receives survey load intents.
 */
package survey.ui;

import io.dorvodex.survey.ui.survey.SurveyIntent;

public interface SurveyListener {
    void onSurveyEvent(SurveyIntent.LoadIntent event);
}
