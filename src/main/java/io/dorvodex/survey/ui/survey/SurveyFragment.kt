/*
 * Hosts a survey screen that swaps in a child fragment for each question the view model publishes.
 * onViewCreated sets the view model and lifecycle owner on the running binding, then collects
 * surveyQuestionBases as a flow tied to the view lifecycle. For each emitted question, the
 * container's child is replaced with a single-choice, multiple-choice or open question fragment,
 * and the change is pushed onto the back stack. Exit effects navigate up, and all other effects go
 * to the base class.
 */
package io.dorvodex.survey.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.dialog.ViewEffect
import app.question.store.BaseQuestionFragment
import app.ui.fragment.MultipleChoiceQuestionFragment
import io.dorvodex.core.ui.base.effects.BaseEffect
import base.BaseSurveyFragment
import survey.SurveyQuestion.AnswerType
import survey.SurveyQuestionBase
import survey.question.open.OpenQuestionFragment
import survey.binding.BaseSurveyRunningBinding
import ui.base.SingleChoiceQuestionFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SurveyFragment : BaseSurveyFragment<SurveyIntent>(
    "io.dorvodex.survey.ui.objective.REQUEST_KEY",
    "io.dorvodex.survey.ui.objective.RESULT_KEY",
    SurveyIntent::class
) {
    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes
     * while the fragment exists.
     */
    private val model: SurveyViewModel by viewModels()

    override fun getViewModel(): SurveyViewModel = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as BaseSurveyRunningBinding).viewModel = model
        (binding!! as BaseSurveyRunningBinding).lifecycleOwner = viewLifecycleOwner
        // Launching in the view lifecycle scope cancels the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            model.surveyQuestionBases.asFlow()
                .collect(StateCollector(this@SurveyFragment))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding = BaseSurveyRunningBinding.inflate(inflater, container, false)

    // Replaces the child fragment with the one matching the current question's type.
    private class StateCollector(private val fragment: SurveyFragment) :
        FlowCollector<SurveyQuestionBase> {
        override suspend fun emit(value: SurveyQuestionBase) {
            val transaction = fragment.childFragmentManager.beginTransaction()
            val questionFragment: BaseQuestionFragment<*> =
                when (value.type) {
                    AnswerType.SINGLE_CHOICE -> SingleChoiceQuestionFragment()
                    AnswerType.MULTIPLE_CHOICE -> MultipleChoiceQuestionFragment()
                    AnswerType.OPEN -> OpenQuestionFragment()
                    else -> return
                }
            transaction.replace(
                (fragment.binding!! as BaseSurveyRunningBinding).container.id,
                questionFragment
            )
            // Each replacement is pushed as an unnamed back stack entry, so popping it restores
            // the previous question fragment.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun handleEffect(effect: ViewEffect) {
        if (effect is BaseEffect.Exit) findNavController().navigateUp()
        else super.handleEffect(effect)
    }
}
