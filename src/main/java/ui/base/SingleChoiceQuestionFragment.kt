/*
 * Shows a single-choice survey question. It inflates BaseSurveyQuestionBinding and binds the view
 * model to the layout. The view model's state LiveData is collected twice: one collector passes
 * each QuestionModel to selectQuestion, and the other submits its items to the answers list.
 * Picking an answer sends an UpdateAnswer intent, and showing a question sends a SetQuestion
 * intent, so user actions flow into the view model and come back as state emissions.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.question.store.QuestionViewIntent
import io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import survey.QuestionModel
import survey.binding.BaseSurveyQuestionBinding
import answers.AnswersAdapter

class SingleChoiceQuestionFragment : BindingFragment<SingleChoiceQuestionViewModel>() {

    override val viewModel: SingleChoiceQuestionViewModel by viewModels()

    /**
     * Each answer selection becomes an UpdateAnswer intent. The list then changes only through a
     * later state emission.
     */
    private val answerAdapter = AnswersAdapter { selected ->
        viewModel.handleViewIntent(QuestionViewIntent.UpdateAnswer(selected))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData()
                .asFlow()
                .collect(QuestionModelCollector(this@SingleChoiceQuestionFragment))
        }
        (binding as BaseSurveyQuestionBinding).run {
            this.viewModel = this@SingleChoiceQuestionFragment.viewModel
            // Data binding needs a lifecycle owner so that LiveData-backed expressions in the
            // layout keep updating.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener { close() }
            submitButton.setOnClickListener { submitClicked() }
            // The adapter is attached before the answers collector starts, so the first submitted
            // list has a list to render into.
            answersList.adapter = answerAdapter
        }
        // This second, separate collection of the same state updates only the answers. Each
        // emission therefore reaches both selectQuestion and the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData()
                .asFlow()
                .collect(AnswersCollector(this@SingleChoiceQuestionFragment))
        }
    }

    override fun showQuestion(question: QuestionModel) {
        super.showQuestion(question)
        // After the base class handles the question, the view model receives it and can emit the
        // matching state.
        viewModel.handleViewIntent(QuestionViewIntent.SetQuestion(question))
    }

    private class QuestionModelCollector(val fragment: SingleChoiceQuestionFragment) : FlowCollector<QuestionModel> {
        override suspend fun emit(value: QuestionModel) {
            fragment.run {
                selectQuestion(value)
            }
        }
    }

    private class AnswersCollector(val fragment: SingleChoiceQuestionFragment) : FlowCollector<QuestionModel> {
        override suspend fun emit(value: QuestionModel) {
            fragment.run {
                // submitList replaces the displayed answers with the items of the latest question
                // state.
                answerAdapter.submitList(value.items)
            }
        }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BaseSurveyQuestionBinding =
        BaseSurveyQuestionBinding.inflate(inflater, container, false)
}
