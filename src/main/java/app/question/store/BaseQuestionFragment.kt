/*
 * Base for question pages that routes every view effect through one overridable hook.
 */
package app.question.store

import app.dialog.ViewEffect
import io.dorvodex.survey.ui.question.QuestionFragment
import io.dorvodex.survey.ui.survey.SurveyIntent

/**
 * A question page of the survey (single, multiple choice, open): its own view model [viewModel] beside the survey's
 * ([surveyViewModel], the parent's); the page's effects go to [handleEffect].
 */
abstract class BaseQuestionFragment<VM : QuestionViewModel> : QuestionFragment<VM>() {
    abstract val viewModel: VM

    /**
     * The parent asks for the view model through this method, so subclasses only supply the
     * property.
     */
    override fun viewModel(): VM = viewModel

    /**
     * Calls the parent's observeViewEffect, not the override below, so the default does not loop;
     * an overriding page can fall back to it for effects it does not handle.
     */
    open fun handleEffect(effect: ViewEffect) = super.observeViewEffect(effect)

    override fun observeViewEffect(effect: ViewEffect) = handleEffect(effect)

    /** The toolbar's back, as the system back: the survey steps back, or asks before leaving with answers given. */
    fun close() = surveyViewModel.dispatchIntent(SurveyIntent.QuestionIntent.DismissIntent.instance)

    /** The page's button: on to the next question, or the answers are sent on the last. */
    fun submitClicked() = surveyViewModel.dispatchIntent(SurveyIntent.QuestionIntent.ShowResultsIntent.instance)
}
