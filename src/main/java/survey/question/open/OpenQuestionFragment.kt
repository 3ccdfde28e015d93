/*
 * Shows an open survey question and lets the user edit its answers. The layout binding gets the
 * view model, and the list shows the answers. Each answer change goes back to the view model as an
 * UpdateAnswer intent. Two collectors on the same state LiveData each get every state: one passes
 * it to selectQuestion, the other sends its items to the adapter. Showing a question also sends a
 * SetQuestion intent. A TooManyAnswers effect becomes a display message.
 */
package survey.question.open

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import answer.AnswerModel
import answers.AnswersAdapter
import app.dialog.ViewEffect
import app.question.store.QuestionViewIntent
import app.survey.model.SurveyAnswerFailure
import app.question.store.BaseQuestionFragment
import app.ui.fragment.TooManyAnswersTextBuilder
import app.ui.messages.MessageHostExtensionsKt.showDisplayMessage
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.survey.ui.question.open.OpenQuestionViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import survey.QuestionModel
import survey.binding.BaseSurveyQuestionBinding

/**
 * Represents fragment for UI open question model.
 */
class OpenQuestionFragment : BaseQuestionFragment<OpenQuestionViewModel>() {

    override val viewModel by viewModels<OpenQuestionViewModel>()
    /**
     * The adapter belongs to the fragment, not the view, so the same instance is attached again if
     * the view is rebuilt.
     */
    private val answersAdapter = AnswersAdapter { answer: AnswerModel ->
        viewModel.handleViewIntent(QuestionViewIntent.UpdateAnswer(answer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed; asFlow
        // first emits the current value if one is set.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData().asFlow().collect {
                selectQuestion(it)
            }
        }

        (binding as BaseSurveyQuestionBinding).apply {
            viewModel = this@OpenQuestionFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener { close() }
            submitButton.setOnClickListener { submitClicked() }
            answersList.adapter = answersAdapter
        }

        // This second, independent collector on the same state keeps the adapter's list in step
        // with the state's items.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData().asFlow().collect {
                answersAdapter.submitList(it.items)
            }
        }
    }

    override fun handleEffect(effect: ViewEffect) {
        // Only TooManyAnswers is handled here, as a message whose title comes from a builder given
        // this fragment and the effect; every other effect goes to the base handler.
        when (effect) {
            is SurveyAnswerFailure.TooManyAnswers -> showDisplayMessage(this,
                BaseEffect.DisplayMessage(basicMessage {
                    title = buildText(TooManyAnswersTextBuilder(this@OpenQuestionFragment, effect) as (TextBuilder) -> Unit)
                })
            )

            else -> super.handleEffect(effect)
        }
    }

    override fun showQuestion(questionModel: QuestionModel) {
        super.showQuestion(questionModel)
        // The base showQuestion runs first, then the view model learns which question is shown.
        viewModel.handleViewIntent(QuestionViewIntent.SetQuestion(questionModel))
    }
}
