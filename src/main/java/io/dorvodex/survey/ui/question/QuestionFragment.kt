/*
 * Base fragment for a single survey question screen that shares a SurveyViewModel with its parent
 * fragment. Once the view exists, back presses become a dismiss intent and each emitted survey
 * state is passed to showQuestion, which subclasses override to render it. selectQuestion sends a
 * chosen question back up as an update intent, and inflateBinding can be overridden to change the
 * layout.
 */
package io.dorvodex.survey.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.selrovex.android.R
import androidx.viewbinding.ViewBinding
import app.dialog.BaseFragment
import app.dialog.ViewIntent
import app.dialog.ViewState
import app.question.store.QuestionViewModel
import io.dorvodex.survey.ui.survey.SurveyIntent
import io.dorvodex.survey.ui.survey.SurveyViewModel
import kotlinx.coroutines.launch
import survey.QuestionModel
import survey.binding.BaseSurveyQuestionBinding
import timber.log.Timber

abstract class QuestionFragment<VM : QuestionViewModel> : BaseFragment<ViewState, ViewIntent, VM, ViewBinding>() {
    /**
     * Enabled from creation, but it only acts once onViewCreated registers it, and that
     * registration is tied to the view lifecycle.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                surveyViewModel.dispatchIntent(
                    SurveyIntent.QuestionIntent.DismissIntent.instance
                )
            }
        }


    /**
     * Lazy because requireParentFragment throws if this fragment is not yet attached to a parent.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy { requireParentFragment() }

    /**
     * Store, factory and extras all come from the parent, so question fragments under the same
     * parent get one SurveyViewModel. Without a parent default factory, this fragment's own
     * factory is used and extras are empty.
     */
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

    val surveyViewModel: SurveyViewModel by viewModelLazy

    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseSurveyQuestionBinding =
        BaseSurveyQuestionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = backPressedCallback
        )
        // Collection is cancelled with the view. Because the flow is built from LiveData, an
        // already set state is delivered as soon as collection starts.
        viewLifecycleOwner.lifecycleScope.launch {
            surveyViewModel.surveyState.asFlow()
                .collect { showQuestion(it) }
        }
    }

    /**
     * Delegates to inflateBinding, so subclasses change the layout by overriding that method
     * instead.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding =
        inflateBinding(inflater, container)

    /**
     * Default only logs the question.
     */
    open fun showQuestion(questionModel: QuestionModel) {
        Timber.tag(">>>>")
        Timber.d("setQuestion: $questionModel")
    }

    fun selectQuestion(questionModel: QuestionModel) {
        surveyViewModel.dispatchIntent(
            SurveyIntent.QuestionIntent.UpdateQuestionIntent(questionModel)
        )
    }

}
