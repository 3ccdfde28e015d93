/*
 * page() wires one question page: it inflates BaseSurveyQuestionBinding and feeds the view model's
 * item lists to an AnswersAdapter. The adapter's clicks go back to the model as UpdateAnswer
 * intents. It then binds the model and sets a question with two answers. It returns the binding
 * with a tap function that forces the answer list to lay out its rows, clicks one, then settles
 * the looper and bindings. Tests compare the subtitle, button text, button enabling and the chosen
 * ids read by selected().
 */
package io.dorvodex.survey.ui.question

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import answers.AnswersAdapter
import app.question.store.QuestionViewIntent
import app.question.store.QuestionViewModel
import app.selrovex.android.R
import app.survey.model.SurveyAnswerFailure
import io.dorvodex.survey.ui.question.multiplechoice.MultipleChoiceQuestionViewModel
import io.dorvodex.survey.ui.question.singlechoice.SingleChoiceQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import survey.QuestionModel
import survey.SurveyQuestion
import survey.SurveyQuestion.AnswerType
import survey.SurveyQuestionAndAnswers2
import survey.SurveyQuestionBase
import survey.binding.BaseSurveyQuestionBinding

/** The single- and multiple-choice pages: their model, layout and answer list, wired as the page fragments wire them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class ChoicePagesTest {
    class Host : FragmentActivity() {
        /**
         * The app theme is set before super.onCreate so that inflated layouts can resolve their
         * theme attributes.
         */
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.AppTheme); super.onCreate(savedInstanceState) }
    }

    /**
     * JUnit makes a fresh test instance per test, so each test gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()

    private fun page(vm: QuestionViewModel, place: SurveyQuestionBase, max: Int): Pair<BaseSurveyQuestionBinding, (Int) -> Unit> {
        val binding = BaseSurveyQuestionBinding.inflate(activity.layoutInflater, null, false)
        // Attaching the root to the activity lets the RecyclerView measure and lay out.
        activity.setContentView(binding.root)
        val adapter = AnswersAdapter { vm.handleViewIntent(QuestionViewIntent.UpdateAnswer(it)) }
        binding.answersList.adapter = adapter
        // Rows appear only after the model's state reaches this observer; with lifecycleOwner set,
        // the data-bound views update too.
        vm.stateLiveData().observe(activity) { adapter.submitList(it.items) }
        binding.setViewModel(vm)
        binding.lifecycleOwner = activity
        // The answers have ids 1 and 2, which is what selected() reports; max is the question's
        // answer limit.
        val question = SurveyQuestion(place, "Pick", null, listOf(SurveyQuestion.SurveyAnswer(1, "A", ""), SurveyQuestion.SurveyAnswer(2, "B", "")), max)
        vm.handleViewIntent(QuestionViewIntent.SetQuestion(QuestionModel(question, SurveyQuestionAndAnswers2(place.id))))
        val tap = { i: Int ->
            val list = binding.answersList
            val end = System.currentTimeMillis() + 10_000
            while (list.childCount < 2) {
                assertTrue(System.currentTimeMillis() < end)
                // Measuring and laying out by hand makes the list create its rows; the loop
                // repeats until both rows exist, or 10 s pass and the assertion fails.
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            }
            list.getChildAt(i).performClick(); shadowOf(Looper.getMainLooper()).idle(); binding.executePendingBindings()
        }
        // Settles the question set above, so the tests assert on the first rendered state.
        shadowOf(Looper.getMainLooper()).idle(); binding.executePendingBindings()
        return binding to tap
    }

    /**
     * Reads the chosen answer ids from the model's current QuestionState; the cast fails if the
     * state is of any other type.
     */
    private fun selected(vm: QuestionViewModel) = (vm.state as app.question.store.QuestionState).questionModel.surveyQuestionAndAnswers.selectedAnswers

    @Test
    fun singleChoiceTapSelectsOrClears() {
        val vm = SingleChoiceQuestionViewModel()
        val (binding, tap) = page(vm, SurveyQuestionBase.FirstQuestion(7, AnswerType.SINGLE_CHOICE), 1)
        assertEquals(activity.getString(R.string.question_subtitle_single_choice), binding.subtitleText.text.toString())
        assertEquals(activity.getString(R.string.btn_survey_proceed), binding.submitButton.text.toString())
        // Nothing is selected yet, so submit starts disabled.
        assertFalse(binding.submitButton.isEnabled)
        tap(0); assertEquals(listOf(1L), selected(vm)); assertTrue(binding.submitButton.isEnabled)
        // A second answer replaces the first instead of being added to it.
        tap(1); assertEquals(listOf(2L), selected(vm))
        // Tapping the chosen answer again clears it.
        tap(1); assertEquals(emptyList<Long>(), selected(vm))
    }

    @Test
    fun multipleChoiceTapsToggleUpToMaxAnswers() {
        val vm = MultipleChoiceQuestionViewModel()
        // LastQuestion makes the button read done instead of proceed; the limit is 1, which also
        // fills the subtitle.
        val (binding, tap) = page(vm, SurveyQuestionBase.LastQuestion(8, AnswerType.MULTIPLE_CHOICE), 1)
        assertEquals(activity.getString(R.string.question_subtitle_multiple_choice, 1), binding.subtitleText.text.toString())
        assertEquals(activity.getString(R.string.btn_survey_done), binding.submitButton.text.toString())
        tap(0); assertEquals(listOf(1L), selected(vm))
        tap(1); assertEquals(listOf(1L), selected(vm))                   // over max_answers: not taken, the message is raised
        // The refused tap leaves TooManyAnswers, carrying the limit, as the pending effect.
        assertEquals(SurveyAnswerFailure.TooManyAnswers(1), vm.pendingEffect)
        // Tapping a chosen answer removes it, leaving nothing selected.
        tap(0); assertEquals(emptyList<Long>(), selected(vm))
    }
}
