/*
 * Tests StoreDataViewModel against a live server read from a temporary JSON file, with the real
 * repository, data source and presenter wired by hand. Each test fetches objective o1, whose
 * fields are iban, fiscal and noiban, a checkbox whose disable-ref is iban. It then sends value
 * and toggle intents, submits with Refresh, waits for the DisplayScreen effect and reads what the
 * server stored. Together the tests show that a field disabled by a checked box is left out of the
 * submission, and that unchecking the box brings the kept value back.
 */
package io.dorvodex.objective.ui.store.data

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.SelbeLix
import app.content.dialog2.InvalidContentDialogFactory
import app.dialog.BaseViewModel
import app.dossier.source.DossierDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import app.objective.mapper.ObjectiveValidatorMapper
import app.objective.mapper.PelviRiaMapper
import app.objective.mapper.PelviRiaTypeMapper
import app.objective.mapper.StoreDataFieldEntityMapper
import app.objective.mapper.ValidatorTypeMapper
import app.objective.repository.DefaultObjectiveRepository
import app.selrovex.android.R
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.objective.data.dto.store.data.StoreDataField
import kotlinx.coroutines.flow.emptyFlow
import objective.datasource.DefaultObjectiveDataSource
import objective.store.delegate.StoreDataPresenter
import objective.usecase.ObjectiveDataUpdater
import objective.usecase.ObjectiveFetcher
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
import store.field.StoreDataField2
import java.nio.file.Files

/** The store-data job: the objective's fields load from the server, typed values and a checked disabling box shape what submit sends. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class StoreDataViewModelTest {
    /**
     * The server reads its state from this file. JUnit creates a new test instance for each test,
     * so each test gets its own file.
     */
    private val file = Files.createTempFile("standin", ".json").also {
        Files.writeString(it, """{"objectives":[{"uuid":"o1","type":"store-data","name":"Data","status":"active","context":{"fields":[
            {"slug":"iban","label":"IBAN","required":true,"validator":"iban","type":"text"},{"slug":"fiscal","label":"CF","type":"text"},
            {"slug":"noiban","type":"checkbox","disable-ref":"iban"}]}}]}""")
    }
    /**
     * The client built in model() uses the same t0k token.
     */
    private val server = StandInServer(file, "t0k", 0)

    /**
     * Stops the server after each test so that it does not carry over into the next one.
     */
    @After fun stop() = server.stop()

    /**
     * Adapts a lambda to the Mapper interface; mapAll applies the lambda to each item in order, so
     * an empty list gives an empty list.
     */
    private fun <I, O> mapper(f: (I) -> O) = object : Mapper<I, O> {
        override fun map(input: I) = f(input)
        override fun mapAll(list: List<I>) = list.map(f)
    }

    private fun model(): StoreDataViewModel {
        val objectiveMapper = ObjectiveMappers.objective()
        // The repository maps StoreDataField2 to StoreDataField by slug and value only, and wraps
        // any Throwable in a DataIoException whose message is the Throwable's toString.
        val repo = DefaultObjectiveRepository(DefaultObjectiveDataSource(StandInClient.api(server, SelbeLix::class.java, "t0k")), objectiveMapper,
            mapper<StoreDataField2, StoreDataField> { StoreDataField(it.slug, it.value) }, mapper<Throwable, DataIoException> { DataIoException(it.toString()) })
        val presenter = StoreDataPresenter(ObjectiveFetcher(repo), ObjectiveDataUpdater(repo),
            PelviRiaMapper(ObjectiveValidatorMapper(ValidatorTypeMapper(), PelviRiaTypeMapper())), StoreDataFieldEntityMapper(),
            InvalidContentDialogFactory())
        // observeDossier emits nothing and saveDossier discards its input, so no app state reaches
        // the view model from this source.
        val dossier = object : DossierDataSource {
            override fun observeDossier() = emptyFlow<AppState>()
            override suspend fun saveDossier(p0: AppState) = Unit
        }
        // The SavedStateHandle is empty, so the objective uuid arrives through the Fetch intent
        // instead; the mapper turns any state into AppStateModel.Idle.
        return StoreDataViewModel(presenter, SavedStateHandle(), AppStateUseCase(dossier), mapper<AppState, AppStateModel> { AppStateModel.Idle.INSTANCE })
    }

    /** Runs the main looper until the view model's request is answered. */
    private fun await(vm: BaseViewModel<*, *>, done: () -> Boolean) {
        // Makes up to 500 polls about 10 ms apart, around five seconds, idling the main looper so
        // that results posted from the network thread are delivered; on timeout the message
        // includes the view model's state.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer; state ${vm.state}")
    }

    @Test
    fun fetchTypeDisableAndSubmit() {
        val vm = model()
        vm.handleViewIntent(StoreDataViewIntent.FetchIntent.Fetch("o1"))
        // Waits for loading to end with fields present; data keeps the server's field order, which
        // the next assertion checks.
        await(vm) { !vm.state.loading && vm.state.content.data.isNotEmpty() }
        assertEquals(listOf("iban", "fiscal", "noiban"), vm.state.content.data.map { it.slug })

        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("iban", "IT60X0542811101000000123456"))
        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("fiscal", "RSSMRA80A01H501U"))
        // The second fiscal value replaces the first: only the last update for a slug is kept, as
        // the stored data later shows.
        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("fiscal", "RSSMRA80A01H501X"))
        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("noiban", "true"))
        // The value update and the toggle are separate intents. UpdateValue records noiban's
        // value, and ToggleReference records noiban in disableRefToSlugs under iban.
        vm.handleViewIntent(StoreDataViewIntent.ReferenceIntent.ToggleReference("noiban", true))
        assertEquals(listOf("noiban"), vm.state.disableRefToSlugs["iban"])  // the IBAN field is disabled

        // Refresh performs the submit here, and the DisplayScreen effect carries the action that
        // ends the store-data objective.
        vm.handleViewIntent(StoreDataViewIntent.FetchIntent.Refresh)          // submit
        await(vm) { vm.pendingEffect is BaseEffect.DisplayScreen }
        assertEquals(R.id.action_end_store_data_objective_graph, (vm.pendingEffect as BaseEffect.DisplayScreen).resId)
        val stored = server.state().get("stored_data").asJsonObject.get("o1").toString()
        // The stored data holds the last fiscal value and the noiban entry. It has no iban value,
        // because that field was disabled at submit.
        assertTrue(stored, stored.contains("RSSMRA80A01H501X") && stored.contains("noiban") && !stored.contains("IT60X"))
        assertTrue(stored, !stored.contains("RSSMRA80A01H501U"))
    }

    @Test
    fun aValueKeptWhileTheBoxWasCheckedIsSubmittedOnceItIsUnchecked() {
        val vm = model()
        vm.handleViewIntent(StoreDataViewIntent.FetchIntent.Fetch("o1"))
        await(vm) { !vm.state.loading && vm.state.content.data.isNotEmpty() }

        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("iban", "IT60X0542811101000000123456"))
        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("noiban", "true"))
        vm.handleViewIntent(StoreDataViewIntent.ReferenceIntent.ToggleReference("noiban", true))
        // Unchecking needs both intents again, mirroring the check, and afterwards iban's earlier
        // value must be submitted.
        vm.handleViewIntent(StoreDataViewIntent.SlugValueIntent.UpdateValue("noiban", "false"))
        vm.handleViewIntent(StoreDataViewIntent.ReferenceIntent.ToggleReference("noiban", false))  // the IBAN field, still showing it, is enabled again

        vm.handleViewIntent(StoreDataViewIntent.FetchIntent.Refresh)          // submit
        await(vm) { vm.pendingEffect is BaseEffect.DisplayScreen }
        val stored = server.state().get("stored_data").asJsonObject.get("o1").toString()
        assertTrue(stored, stored.contains("IT60X0542811101000000123456"))
    }
}
