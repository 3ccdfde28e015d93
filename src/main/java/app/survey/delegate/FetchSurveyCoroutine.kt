/*
 * Loads one survey and reports the result through the handler's host. fetch marks the host
 * Running, maps the intent's identifier to an objective id and fetches that survey from the
 * repository. On success the mapped survey is published as Idle, with no answers and its first
 * question selected. Any exception from mapping or fetching is logged and shown as an error dialog
 * offering to try again or close.
 */
package app.survey.delegate

import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.survey.ui.survey.SurveyIntent
import io.dorvodex.survey.ui.survey.SurveyState
import kotlinx.coroutines.CoroutineScope
import repository.SurveyRepository
import questions.SurveyQuestions
import logging.AppLog

class FetchSurveyCoroutine(
    private val scope: CoroutineScope,
    private val delegate: SurveyIntentHandler,
    private val intent: SurveyIntent.LoadIntent.FetchIntent
) {

    suspend fun fetch() {
        // Running takes the intent's identifier but keeps the previous survey, answers and
        // question while the fetch is in flight.
        delegate.host.setState(
            SurveyState.Running(
                intent.identifier,
                delegate.host.state.survey,
                delegate.host.state.questionAndAnswersList,
                delegate.host.state.questionIdentifier
            )
        )

        runCatching {
            val objectiveId = delegate.answerMapper.map(intent.identifier)
            delegate.surveyRepository.fetchSurvey(
                SurveyRepository.FetchRequest(objectiveId)
            )
        }
            .onSuccess {
                // From here on the state stores the mapped survey's own identifier instead of the
                // intent's identifier used in the Running state.
                val survey = delegate.questionMapper.map(it)
                // A newly loaded survey starts with an empty answer list and the question that
                // SurveyQuestions.firstQuestion picks from its questions.
                delegate.host.setState(
                    SurveyState.Idle(
                        survey.identifier,
                        survey,
                        listOf(),
                        SurveyQuestions.firstQuestion(survey.questions)
                    )
                )
            }
            .onFailure {
                AppLog.tree.tag("DefaultSurveyViewModelDelegate")
                AppLog.tree.e("Failed to fetch survey", it)
                // Try again sends a new FetchIntent with the same identifier, which repeats this
                // fetch; cancel or dismissing the dialog sends CloseIntent.
                delegate.host.setEffect(
                    BaseEffect.OpenDialog(
                        MultiPurposeContent(
                            actions = MultiPurposeContent.DialogActions(
                                positiveAction = SurveyIntent.LoadIntent.FetchIntent(intent.identifier),
                                negativeAction = SurveyIntent.CloseIntent.instance,
                                defaultAction = SurveyIntent.CloseIntent.instance
                            ),
                            title = MultiPurposeContent.DialogText(R.string.fetch_objective_error_dialog_title),
                            message = MultiPurposeContent.DialogText(R.string.fetch_objective_error_dialog_message),
                            // drawable resource shown in the error dialog
                            image = MultiPurposeContent.DialogImage(2131165377),
                            positive = MultiPurposeContent.DialogButton(R.string.btn_try_again),
                            negative = MultiPurposeContent.DialogButton(R.string.btn_cancel)
                        )
                    )
                )
            }
    }

}
