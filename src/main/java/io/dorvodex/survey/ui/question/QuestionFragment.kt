package io.dorvodex.survey.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.selrovex.android.R
import app.dialog.BaseFragment
import io.dorvodex.survey.ui.survey.SurveyIntent
import io.dorvodex.survey.ui.survey.SurveyViewModel
import kotlinx.coroutines.launch
import survey.QuestionModel
import survey.binding.BaseSurveyQuestionBinding
import timber.log.Timber

abstract class QuestionFragment<VM : QuestionViewModel> : BaseFragment() {
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Back is routed to the view model as a dismiss intent instead of popping the back
            // stack directly.
            override fun handleOnBackPressed() {
                viewModel.dispatchIntent(
                    intent = SurveyIntent.QuestionIntent.DismissIntent
                )
            }
        }


    /**
     * The survey view model is scoped to the parent fragment, so every question page shares one
     * instance and its state.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy { requireParentFragment() }

    private val viewModelLazy: Lazy<SurveyViewModel> = createViewModelLazy(
        viewModelClass = SurveyViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        factoryProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    )

    val viewModel: SurveyViewModel by viewModelLazy

    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseSurveyQuestionBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // not stacked on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = backPressedCallback
        )
        // Collection stops with the view lifecycle, so showQuestion never runs against a destroyed
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.surveyState.asFlow()
                .collect { showQuestion(it) }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BaseSurveyQuestionBinding =
        inflateBinding(inflater, container)

    /**
     * Subclasses override this to render; the base version only logs.
     */
    open fun showQuestion(questionModel: QuestionModel) {
        Timber.tag(">>>>")
        Timber.d("setQuestion: $questionModel")
    }

    fun selectQuestion(questionModel: QuestionModel) {
        viewModel.dispatchIntent(
            SurveyIntent.QuestionIntent.UpdateQuestionIntent(questionModel)
        )
    }

}
