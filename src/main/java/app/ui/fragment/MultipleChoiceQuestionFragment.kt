/*
 * Runs a multiple-choice survey question screen: the view model receives answer taps and the shown
 * question as intents, and the screen renders the view model's state. Two coroutines collect the
 * same state LiveData as flows, tied to the view lifecycle. One passes each state to
 * selectQuestion. The other sends its items to the answers adapter. Effects go through
 * handleEffect: a too-many-answers failure becomes a message dialog, and every other effect goes
 * to the base class.
 */
package app.ui.fragment

import answers.AnswersAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.dialog.ViewEffect
import app.question.store.QuestionViewIntent
import app.survey.model.SurveyAnswerFailure
import app.ui.messages.MessageHostExtensionsKt.showDisplayMessage
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt.buildText
import dialogcontent.TextBuilder
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel
import kotlinx.coroutines.launch
import survey.QuestionModel
import survey.binding.BaseSurveyQuestionBinding

class MultipleChoiceQuestionFragment :
    HiltFragmentBase<MultipleChoiceQuestionViewModel>() {

    override val viewModel: MultipleChoiceQuestionViewModel by viewModels()

    /**
     * The adapter is built when the fragment is constructed, but the lambda reads viewModel only
     * when an answer is picked, so the lazy viewModels() delegate is first touched after the
     * fragment is attached.
     */
    private val answersAdapter = AnswersAdapter { answer ->
        viewModel.handleViewIntent(
            QuestionViewIntent.UpdateAnswer(
                answer
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast throws ClassCastException if the base class supplies a binding of any other
        // type.
        val binding = binding as BaseSurveyQuestionBinding

        // Collecting in viewLifecycleOwner's scope cancels the collector when the view is
        // destroyed, so a recreated view does not leave old collectors running against the
        // previous binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData().asFlow()
                .collect { selectQuestion(it) }
        }

        binding.setViewModel(viewModel)
        // Data-binding expressions that read LiveData update only while a lifecycle owner is set.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.toolbar.setNavigationOnClickListener { close() }
        binding.submitButton.setOnClickListener { submitClicked() }
        binding.answersList.adapter = answersAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData().asFlow()
                .collect {
                    // Only the items of each state reach the list, so other state fields reach the
                    // screen through selectQuestion or the binding.
                    answersAdapter.submitList(it.items)
                }
        }
    }

    override fun handleEffect(effect: ViewEffect) {
        when (effect) {
            is SurveyAnswerFailure.TooManyAnswers -> {
                // The message's title is produced by running TooManyAnswersTextBuilder, which is
                // given this fragment and the failure effect, as the text-building block passed to
                // buildText.
                showDisplayMessage(this,
                    BaseEffect.DisplayMessage(
                        basicMessage {
                            title =
                                buildText(
                                    TooManyAnswersTextBuilder(
                                        this@MultipleChoiceQuestionFragment,
                                        effect,
                                    ) as (TextBuilder) -> Unit
                                )
                        }
                    )
                )
            }
            else -> super.handleEffect(effect)
        }
    }

    override fun showQuestion(questionModel: QuestionModel) {
        super.showQuestion(questionModel)
        // The base class shows the question first, and only then does the view model receive the
        // same model as a SetQuestion intent.
        viewModel.handleViewIntent(QuestionViewIntent.SetQuestion(questionModel))
    }
}
