/*
 * Wires a real StoreAddressViewModel against a StandInServer seeded from a temporary JSON file,
 * using it for the objective API, the address API and a PlacesClient. The test moves through three
 * phases. First the objective loads into the idle state. Then a place search fills the geocoding
 * with the place's id and postal code. Last, a retry saves, the screen navigates away, and the
 * server's recorded state holds the address that was sent. Between phases await runs the main
 * looper and polls, because the HTTP calls finish on other threads.
 */
package io.dorvodex.address.ui.objective

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import address.api.StoreAddressApi
import address2.DefaultAddressRepository
import address2.DefaultPlaceSearcher
import address2.PlaceToGeocodingEntityMapper
import address2.PlacesRepositoryImpl
import address2.StoreAddressRequestMapper
import api.SelbeLix
import app.address.AddressViewModel
import app.address.UpdateAddressUseCase
import app.address.delegate.StoreAddressController
import app.address.delegate.StoreAddressPresenter
import app.address.mapper.AddressComponentEntityToModelMapper
import app.address.mapper.GeocodingEntityToModelMapper
import app.address.mapper.GeocodingModelToEntityMapper
import app.address.mapper.ImageTextEntityToModelMapper
import app.address3.StoreAddressAdapter
import app.content.dialog.InvalidContentProvider
import app.dossier.source.DossierDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import app.objective.repository.DefaultObjectiveRepository
import app.selrovex.android.R
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import com.google.android.libraries.places.api.net.PlacesClient
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.objective.data.dto.store.data.StoreDataField
import io.dorvodex.objective.ui.store.data.ObjectiveMappers
import kotlinx.coroutines.flow.emptyFlow
import objective.datasource.DefaultObjectiveDataSource
import objective.usecase.ObjectiveFetcher
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The store-address job: the objective loads, a searched place is geocoded, saving sends its address and coordinates. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class StoreAddressViewModelTest {
    /**
     * The seed holds objective o4, which the SavedStateHandle below asks for, and place p1, whose
     * postal_code component is the value the test expects as postalCode.
     */
    private val file = Files.createTempFile("standin", ".json").also {
        Files.writeString(it, """{"objectives":[{"uuid":"o4","type":"store-address","name":"Your shop","status":"active"}],
            "places":[{"id":"p1","address":"Via Roma 1, Torino","lat":45.07,"lng":7.68,"components":[{"name":"10121","short_name":"10121","types":["postal_code"]}]}]}""")
    }
    /**
     * The second argument is the same token every client below is built with.
     */
    private val server = StandInServer(file, "t0k", 0)

    @After fun stop() = server.stop()

    /**
     * Adapts a lambda into a Mapper; mapAll applies it to each element, keeping order and size.
     */
    private fun <I, O> mapper(f: (I) -> O) = object : Mapper<I, O> {
        override fun map(input: I) = f(input)
        override fun mapAll(list: List<I>) = list.map(f)
    }

    private fun model(): StoreAddressViewModel {
        // One error mapper is shared by every repository and wraps any failure's toString into a
        // DataIoException.
        val errors = mapper<Throwable, DataIoException> { DataIoException(it.toString()) }
        val objectives = DefaultObjectiveRepository(DefaultObjectiveDataSource(StandInClient.api(server, SelbeLix::class.java, "t0k")),
            ObjectiveMappers.objective(), mapper<StoreDataField2, StoreDataField> { StoreDataField(it.slug, it.value) }, errors)
        val addresses = DefaultAddressRepository(StoreAddressAdapter(StandInClient.api(server, StoreAddressApi::class.java, "t0k")), StoreAddressRequestMapper(), errors)
        // PlacesClient is given the server's URL, so place searches are answered from the seed's
        // places list.
        val places = PlacesRepositoryImpl(DefaultPlaceSearcher(PlacesClient(server.url())), PlaceToGeocodingEntityMapper(), errors)
        // A dossier source that never emits and ignores saves.
        val dossier = object : DossierDataSource {
            override fun observeDossier() = emptyFlow<AppState>()
            override suspend fun saveDossier(p0: AppState) = Unit
        }
        return StoreAddressViewModel(
            StoreAddressController(ObjectiveFetcher(objectives), UpdateAddressUseCase(addresses), ImageTextEntityToModelMapper(), GeocodingModelToEntityMapper(), InvalidContentProvider()),
            StoreAddressPresenter(AddressViewModel(places), GeocodingEntityToModelMapper(AddressComponentEntityToModelMapper()), InvalidContentProvider()),
            SavedStateHandle(mapOf("uuid" to "o4")), AppStateUseCase(dossier), mapper<AppState, AppStateModel> { AppStateModel.Idle.INSTANCE })
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds plus looper time, running
     * queued main-thread work before each check. On timeout the error carries the current state
     * and effect.
     */
    private fun await(vm: StoreAddressViewModel, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer; state ${vm.state} effect ${vm.pendingEffect}")
    }

    /**
     * Casts on every read, so a state that is not an ObjectiveState fails the test with a
     * ClassCastException inside the await condition.
     */
    private val StoreAddressViewModel.objective get() = state as ObjectiveState

    @Test
    fun fetchGeocodeAndSave() {
        val vm = model()
        // The uuid check ends the wait only once o4's content has arrived, not on any idle state.
        await(vm) { vm.objective is ObjectiveState.IdleState && vm.objective.content.objectiveUuid == "o4" }
        vm.dispatchIntent(StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent("Via Roma"))
        // Waits for addressId p1 rather than just an idle state, since the screen is already idle
        // before the search.
        await(vm) { vm.objective is ObjectiveState.IdleState && vm.objective.geocoding.addressId == "p1" }
        assertEquals("10121", vm.objective.geocoding.postalCode)
        vm.dispatchIntent(StoreAddressViewIntent.UuidIntent.RetryIntent.INSTANCE)   // save
        await(vm) { vm.pendingEffect is BaseEffect.DisplayScreen }
        // A successful save shows up as a DisplayScreen effect to the end-of-graph action, not as
        // a state change.
        assertEquals(R.id.action_end_store_address_objective_graph, (vm.pendingEffect as BaseEffect.DisplayScreen).resId)
        // The server records the request under addresses and then o4, the objective's uuid. The
        // fields below show that the place's address, postal code and latitude 45.07 reached the
        // request unchanged.
        val sent = server.state().getAsJsonObject("addresses").getAsJsonObject("o4")
        assertEquals("Via Roma 1, Torino", sent.get("address").asString)
        assertEquals("10121", sent.get("zip_code").asString)
        assertEquals(45.07, sent.get("latitude").asDouble, 1e-9)
    }
}
