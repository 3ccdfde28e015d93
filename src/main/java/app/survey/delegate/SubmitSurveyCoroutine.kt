/*
 * Sends the collected answers for the current survey and reports the outcome through the handler's
 * host. submit marks the host Running, then maps the survey identifier to an objective id and the
 * question-and-answer list to submittable answers. It hands both to the answer repository in one
 * request. Success emits a navigation effect to the end-of-survey destination. Any exception is
 * logged, the host returns to Idle with its answers kept, and an error dialog offers to try again.
 */
package app.survey.delegate

import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.survey.ui.survey.SurveyIntent
import io.dorvodex.survey.ui.survey.SurveyState
import kotlinx.coroutines.CoroutineScope
import repository.AnswerRepository
import logging.AppLog

class SubmitSurveyCoroutine(
    private val scope: CoroutineScope,
    private val delegate: SurveyIntentHandler
) {

    suspend fun submit() {
        runCatching {
            // Running copies every current field, so the reads of host.state below still see the
            // same identifier and answers after this call.
            delegate.host.setState(
                SurveyState.Running(
                    delegate.host.state.surveyIdentifier,
                    delegate.host.state.survey,
                    delegate.host.state.questionAndAnswersList,
                    delegate.host.state.questionIdentifier
                )
            )
            val objectiveId = delegate.answerMapper.map(delegate.host.state.surveyIdentifier)
            // mapAll converts the whole question-and-answer list in one call, so a single request
            // carries all the collected answers.
            val answers = delegate.answerStateMapper.mapAll(delegate.host.state.questionAndAnswersList)

            delegate.answerRepository.submitAnswers(
                AnswerRepository.SubmitRequest(objectiveId, answers)
            )
        }
            .onSuccess {
                delegate.host.setEffect(
                    BaseEffect.DisplayScreen(resId = R.id.action_end_survey_objective_graph)
                )
            }
            .onFailure {
                // Back to answering (Running would keep the spinner up and the answers locked once the dialog is closed).
                delegate.host.state.let { s -> delegate.host.setState(SurveyState.Idle(s.surveyIdentifier, s.survey, s.questionAndAnswersList, s.questionIdentifier)) }
                AppLog.tree.tag("DefaultSurveyViewModelDelegate")
                AppLog.tree.e("Failed to submit survey", it)
                delegate.host.setEffect(
                    BaseEffect.OpenDialog(
                        MultiPurposeContent(
                            actions = MultiPurposeContent.DialogActions(
                                positiveAction = SurveyIntent.LoadIntent.RefreshIntent.instance,
                            ),
                            title = MultiPurposeContent.DialogText(R.string.fetch_objective_error_dialog_title),
                            message = MultiPurposeContent.DialogText(R.string.fetch_objective_error_dialog_message),
                            // drawable resource shown in the error dialog
                            image = MultiPurposeContent.DialogImage(2131165377),
                            positive = MultiPurposeContent.DialogButton(R.string.btn_try_again),
                            negative = MultiPurposeContent.DialogButton(R.string.btn_cancel),
                        )
                    )
                )
            }
    }

}
