/*
 * Holds no survey state of its own: it reads the host view model's state, derives the shown
 * question from it and answers intents by writing new Idle states or effects back to the host. The
 * host must be assigned before getSurveyState or setListener runs.
 */
package app.survey.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.dialog.BaseViewModel
import app.selrovex.android.R
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.survey.ui.survey.SurveyIntent
import io.dorvodex.survey.ui.survey.SurveyIntent.QuestionIntent.*
import io.dorvodex.survey.ui.survey.SurveyState
import survey.QuestionModel
import survey.SurveyQuestion
import survey.SurveyQuestionAndAnswers2
import survey.SurveyQuestionBase
import survey.ui.SurveyStateHolder

/**
 * The survey's question delegate (SurveyNavigationDelegate is its twin in the SurveyViewIntent words): the current question
 * with its answers, and the question intents. Answers are given while the survey is Idle (fetched). Dismiss leaves when
 * nothing is answered, steps back after the first question, else asks; Retry/Skip step back/forward; ShowResults
 * (continue) submits on the last or only question; UpdateQuestion records the question's answers.
 */
class SurveyViewModel2(@JvmField val resources: SurveyStateHolder) : SurveyStateHolder() {
    /**
     * Dereferenced with !! in every method, so a call before assignment throws
     * NullPointerException.
     */
    @JvmField var host: BaseViewModel<SurveyState, SurveyIntent>? = null

    /**
     * Recomputed for each host state; an unknown question id gives SurveyQuestion.EMPTY, and a
     * missing answer entry gives an empty one for that id.
     */
    override fun getSurveyState(): LiveData<QuestionModel> = host!!.stateLiveData.map { s ->
        val id = s.questionIdentifier.id
        // The question carries its place (first, last, single...) so the page can name its button.
        QuestionModel(s.survey.questions.firstOrNull { it.identifier.id == id }?.let { SurveyQuestion.withIdentifier(it, s.questionIdentifier) } ?: SurveyQuestion.EMPTY,
            s.questionAndAnswersList.firstOrNull { it.questionId == id } ?: SurveyQuestionAndAnswers2(id))
    }

    override fun setListener(listener: SurveyIntent.QuestionIntent) {
        val h = host!!
        val s = h.state
        val pos = s.questionIdentifier
        when (listener) {
            is DismissIntent -> when {
                s.questionAndAnswersList.isEmpty() -> h.setEffect(BaseEffect.Exit)
                // A last or middle question steps back; the first or only question, once something
                // is answered, opens the confirm dialog instead.
                pos !is SurveyQuestionBase.FirstQuestion && pos !is SurveyQuestionBase.SingleQuestion -> move(h, -1)
                else -> h.setEffect(BaseEffect.OpenDialog(MultiPurposeContent(
                    title = MultiPurposeContent.DialogText(R.string.confirm_delete_title),
                    message = MultiPurposeContent.DialogText(R.string.confirm_delete_message),
                    positive = MultiPurposeContent.DialogButton(R.string.btn_Yes),
                    negative = MultiPurposeContent.DialogButton(R.string.btn_No),
                    actions = MultiPurposeContent.DialogActions(SurveyIntent.CloseIntent.instance),
                    image = MultiPurposeContent.DialogImage(2131165377))))
            }
            is RetryIntent -> move(h, -1)
            is SkipIntent -> move(h, 1)
            is ShowResultsIntent -> if (pos is SurveyQuestionBase.LastQuestion || pos is SurveyQuestionBase.SingleQuestion)
                // Example: on question 3 of 3, a LastQuestion, this dispatches a refresh; on
                // question 2 it moves to question 3.
                h.dispatchIntent(SurveyIntent.LoadIntent.RefreshIntent.instance) else move(h, 1)
            is UpdateQuestionIntent -> if (s is SurveyState.Idle) {
                val qa = listener.questionModel.surveyQuestionAndAnswers
                val qid = listener.questionModel.surveyQuestion.identifier.id
                // Drops any earlier entry for this question, so repeated updates replace it rather
                // than adding duplicates.
                val list = ArrayList(s.questionAndAnswersList.filter { it.questionId != qid })
                // Example: no selections and open answers made only of blanks remove the entry, so
                // a cleared question counts as unanswered for Dismiss.
                if (qa.selectedAnswers.isNotEmpty() || qa.openAnswers.values.any { it.isNotBlank() })
                    list.add(SurveyQuestionAndAnswers2(qid, qa.selectedAnswers, qa.openAnswers))
                // Sorting by question id keeps the list order independent of the order in which
                // questions were answered.
                list.sortBy { it.questionId }
                h.setState(SurveyState.Idle.copy(s, list, null, 11))
            }
        }
    }

    /** Moves step questions on from the current one (from none: to the first), within the survey; only while Idle. */
    private fun move(h: BaseViewModel<SurveyState, SurveyIntent>, step: Int) {
        val s = h.state as? SurveyState.Idle ?: return
        val qs = s.survey.questions
        if (qs.isEmpty()) return
        // Example with three questions: from index 2, step 1 gives 3, clamped to 2; an unknown
        // current id gives -1, so step 1 reaches index 0 and step -1 clamps to 0.
        val i = (qs.indexOfFirst { it.identifier.id == s.questionIdentifier.id } + step).coerceIn(0, qs.lastIndex)
        val q = qs[i].identifier
        // The size check comes first, so a one-question survey is always SingleQuestion, never
        // First or Last.
        val pos = when {
            qs.size == 1 -> SurveyQuestionBase.SingleQuestion(q.id, q.type)
            i == 0 -> SurveyQuestionBase.FirstQuestion(q.id, q.type)
            i == qs.lastIndex -> SurveyQuestionBase.LastQuestion(q.id, q.type)
            else -> SurveyQuestionBase.Question(q.id, q.type)
        }
        h.setState(SurveyState.Idle.copy(s, null, pos, 7))
    }
}
