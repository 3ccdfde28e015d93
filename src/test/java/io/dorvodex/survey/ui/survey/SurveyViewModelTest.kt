/*
 * These tests build SurveyViewModel over a StandInServer seeded from a temp JSON file and drive it
 * with dispatchIntent. They read state, surveyState and pendingEffect, and after a submit, the
 * answers the server recorded. model() builds the repository on a SurveyApi client that carries
 * the server's token. Its app-state source emits nothing, and its mapper turns every app state
 * into Idle. waitFor settles loading and posting by idling the main looper until a condition
 * holds. The last test hosts the model in a fragment, so OpenQuestionFragment, added as a child,
 * works against that same model.
 */
package io.dorvodex.survey.ui.survey

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dossier.source.DossierDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import app.selrovex.android.R
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import app.survey.answer.*
import app.survey.data.AnswerRepository
import app.survey.data.SurveyRepositoryAdapter
import app.survey.delegate.SurveyIntentHandler
import app.survey.delegate.SurveyViewModel2
import app.survey.mapper.*
import app.survey.repository.*
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.survey.ui.survey.SurveyIntent.QuestionIntent.*
import kotlinx.coroutines.flow.emptyFlow
import melvabex.DefaultSurveyDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import server.StandInClient
import server.StandInServer
import survey.QuestionModel
import survey.SurveyQuestionAndAnswers2
import survey.SurveyQuestionBase
import survey.ui.SurveyStateHolder
import surveyapi.SurveyApi
import java.nio.file.Files
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.survey.model.SurveyAnswerFailure
import org.robolectric.Robolectric
import survey.binding.BaseSurveyQuestionBinding
import survey.question.open.OpenQuestionFragment

/** The survey screen's model against the stand-in server, built as ViewModelFactory builds it: load, answer, move, leave, submit. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class SurveyViewModelTest {
    /**
     * Objective o3 has single-choice question 7 (answers 1 and 2, limit 1) and multiple-choice
     * question 8 (answers 3 and 4, limit 2). Objective o4 has only open question 9 (answers 5 and
     * 6, limit 1). Any other uuid is absent.
     */
    private val file = Files.createTempFile("standin", ".json").also {
        Files.writeString(it, """{"survey_objectives":[{"objective_uuid":"o3","view_type":"survey","title":"Q","questions":[
            {"id":7,"question":"One?","type":"single_choice","max_answers":1,"answers":[{"id":1,"answer":"A","hint":""},{"id":2,"answer":"B","hint":""}]},
            {"id":8,"question":"Some?","type":"multiple_choice","max_answers":2,"answers":[{"id":3,"answer":"C","hint":""},{"id":4,"answer":"D","hint":""}]}]},
            {"objective_uuid":"o4","view_type":"survey","title":"Open","questions":[
            {"id":9,"question":"Why?","type":"open","max_answers":1,"answers":[{"id":5,"answer":"E","hint":""},{"id":6,"answer":"F","hint":""}]}]}]}""")
    }
    /**
     * The token must match the one model() passes to StandInClient.api.
     */
    private val server = StandInServer(file, "t0k", 0)

    /**
     * Each test instance makes its own server, so it is stopped after every test.
     */
    @After fun stop() = server.stop()

    private fun model(uuid: String): SurveyViewModel {
        val q = SurveyQuestionToSurveyQuestionEntityMapper()
        // Wraps any failure as a DataIoException that carries the throwable's text.
        val errors = object : Mapper<Throwable, DataIoException> {
            override fun map(input: Throwable) = DataIoException(input.toString())
            override fun mapAll(list: List<Throwable>) = list.map(::map)
        }
        val repo = SurveyRepositoryImpl(DefaultSurveyDataSource(StandInClient.api(server, SurveyApi::class.java, "t0k")),
            SurveyObjectiveToSurveyEntityMapper(q), SurveyToSurveyEntityMapper(q), SurveyQuestionAndAnswersEntityToDtoMapper(), errors)
        // Emits no app state and drops saves, so stored app state never steers the survey in these
        // tests.
        val dossier = object : DossierDataSource {
            override fun observeDossier() = emptyFlow<AppState>()
            override suspend fun saveDossier(p0: AppState) = Unit
        }
        return SurveyViewModel(SurveyViewModel2(SurveyStateHolder()), SurveyIntentHandler(SurveyRepositoryAdapter(repo), AnswerRepository(repo),
            SurveyQuestionMapper(OptionMapper(AnswerStateMapper(), ChoiceMapper()), QuestionTypeMapper(QuestionTypeSource())),
            SurveyAnswerMapper(SurveyAnswerSource()), SurveyAnswerStateMapper(), SurveyStateHolder()),
            SavedStateHandle(mapOf("uuid" to uuid)), AppStateUseCase(dossier), object : Mapper<AppState, AppStateModel> {
                // Every app state is shown as Idle.
                override fun map(input: AppState): AppStateModel = AppStateModel.Idle.INSTANCE
                override fun mapAll(list: List<AppState>) = list.map(::map)
            })
    }

    /**
     * Checks every 10 ms, idling the main looper in between. Once 10 s pass, it fails and names
     * what was awaited.
     */
    private fun waitFor(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun answer(vm: SurveyViewModel, vararg ids: Long) {
        // surveyState gets an active observer so that it holds the shown question; value!! throws
        // if no question is shown yet.
        val shown = vm.surveyState.also { it.observeForever { } }.value!!
        // Sends the shown question with its selection replaced by exactly the given ids.
        vm.dispatchIntent(UpdateQuestionIntent(QuestionModel.withAnswers(shown,
            SurveyQuestionAndAnswers2(shown.surveyQuestion.identifier.id, ids.toList(), emptyMap()))))
    }

    @Test
    fun loadsAnswersMovesAsksAndSubmits() {
        val vm = model("o3")
        // Idle means the survey has loaded.
        waitFor("the survey") { vm.state is SurveyState.Idle }
        // The first page follows the file's order: question 7, single choice.
        assertEquals(SurveyQuestionBase.FirstQuestion(7, survey.SurveyQuestion.AnswerType.SINGLE_CHOICE), vm.state.questionIdentifier)
        // Lets the new state reach the LiveData before its value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7L, vm.surveyQuestionBases.value!!.id)                  // the screen shows the first page
        answer(vm, 2)
        // Only one question has answers so far, and it holds answer B.
        assertEquals(listOf(2L), vm.state.questionAndAnswersList.single().selectedAnswers)
        vm.dispatchIntent(ShowResultsIntent.instance)                           // continue
        // Continuing with an answer moves on to question 8, the last.
        assertTrue(vm.state.questionIdentifier is SurveyQuestionBase.LastQuestion)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8L, vm.surveyState.also { it.observeForever { } }.value!!.surveyQuestion.identifier.id)
        vm.dispatchIntent(DismissIntent.instance)                               // back: previous question
        assertTrue(vm.state.questionIdentifier is SurveyQuestionBase.FirstQuestion)
        vm.dispatchIntent(DismissIntent.instance)                               // back on the first, with answers: asks
        // Leaving from the first question after answering opens a confirm dialog, whose positive
        // action is CloseIntent.
        val dialog = (vm.pendingEffect as BaseEffect.OpenDialog).content
        assertEquals(R.string.confirm_delete_title, dialog.title!!.resId)
        assertEquals(SurveyIntent.CloseIntent.instance, dialog.actions!!.positiveAction)
        // The dialog is left unanswered; continuing moves on to question 8 again.
        vm.dispatchIntent(ShowResultsIntent.instance)
        // Both C and D, within question 8's limit of 2.
        answer(vm, 3, 4)
        vm.dispatchIntent(ShowResultsIntent.instance)                           // continue on the last: submit
        waitFor("the end screen") { vm.pendingEffect is BaseEffect.DisplayScreen }
        assertEquals(R.id.action_end_survey_objective_graph, (vm.pendingEffect as BaseEffect.DisplayScreen).resId)
        // The server keeps what was posted; the text check looks for the objective uuid and for
        // each question's answer id list.
        val posted = server.state()["survey_answers"].toString()
        assertTrue(posted, posted.contains("\"objective_uuid\":\"o3\"") && posted.contains("\"answer_ids\":[2]") && posted.contains("\"answer_ids\":[3,4]"))
    }

    @Test
    fun failedLoadOffersRetryAndClose() {
        // "missing" is not in the file, so loading fails.
        val vm = model("missing")
        waitFor("the error dialog") { vm.pendingEffect is BaseEffect.OpenDialog }
        val actions = (vm.pendingEffect as BaseEffect.OpenDialog).content.actions!!
        // The positive action retries by fetching again; the negative one closes.
        assertTrue(actions.positiveAction is SurveyIntent.LoadIntent.FetchIntent)
        vm.dispatchIntent(actions.negativeAction as SurveyIntent)
        // Closing ends the screen with Exit.
        assertEquals(BaseEffect.Exit, vm.pendingEffect)
        vm.dispatchIntent(actions.positiveAction as SurveyIntent)              // try again: fetches again, fails again
        waitFor("the second dialog") { vm.pendingEffect is BaseEffect.OpenDialog }
    }

    /** The survey screen's place for its pages: holds the survey model (as SurveyFragment does, from the app's factory). */
    class Host : FragmentActivity() {
        /**
         * The app theme is set before super.onCreate so that the page layouts can resolve their
         * theme attributes.
         */
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.AppTheme); super.onCreate(savedInstanceState) }
    }

    /**
     * Its factory builds the model from make on the first request made on this fragment. Its view
     * is the container that the question page is added to.
     */
    class SurveyHost(private val make: () -> SurveyViewModel) : Fragment() {
        /**
         * make always returns a SurveyViewModel, so the cast holds only when that class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory { override fun <T : ViewModel> create(modelClass: Class<T>): T = make() as T }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(requireContext()).apply { id = R.id.survey_question_container }
    }

    @Test
    fun openQuestionPageRecordsTapsLimitsThemAndSubmits() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val host = SurveyHost { model("o4") }
        // commitNow adds the host synchronously, so its view and container exist before the page
        // is added.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The first request builds the model through make, so loading of o4 starts here.
        val vm = androidx.lifecycle.ViewModelProvider(host)[SurveyViewModel::class.java]
        waitFor("the survey") { vm.state is SurveyState.Idle }
        val page = OpenQuestionFragment()
        // The page goes into the host's container, and its taps reach the host's survey model.
        host.childFragmentManager.beginTransaction().add(R.id.survey_question_container, page).commitNow()
        val binding = page.binding as BaseSurveyQuestionBinding
        val list: RecyclerView = binding.answersList
        fun tap(i: Int) {
            // Lays the list out on each check until both answer rows exist.
            waitFor("the answers") { list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); list.childCount == 2 }
            list.getChildAt(i).performClick(); shadowOf(Looper.getMainLooper()).idle()
        }
        // The question text appears once the page has the loaded question.
        waitFor("the question") { binding.questionText.text.toString() == "Why?" }
        // Question 9 is o4's only question, so the button already reads done.
        assertEquals(activity.getString(R.string.btn_survey_done), binding.submitButton.text.toString())   // the only question
        tap(0)
        assertEquals(listOf(5L), vm.state.questionAndAnswersList.single().selectedAnswers)     // recorded in the survey
        tap(1)                                                                                   // a second answer: over max_answers
        assertEquals(SurveyAnswerFailure.TooManyAnswers(1), page.viewModel.pendingEffect)
        // The refused answer leaves the survey's selection as it was.
        assertEquals(listOf(5L), vm.state.questionAndAnswersList.single().selectedAnswers)
        // One answer is enough to submit.
        assertTrue(binding.submitButton.isEnabled)
        // Submitting the only question posts the answers and leads to the end screen.
        binding.submitButton.performClick()
        waitFor("the end screen") { vm.pendingEffect is BaseEffect.DisplayScreen }
        // The server received answer 5 alone.
        assertTrue(server.state()["survey_answers"].toString().contains("\"answer_ids\":[5]"))
    }
}
