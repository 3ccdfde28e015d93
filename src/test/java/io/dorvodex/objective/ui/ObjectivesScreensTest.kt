/*
 * Drives the objectives flow end to end in Robolectric. Each test starts the server with a
 * dossier, a cluster, a level, four objectives, a survey and two places, then signs in and
 * launches MainActivity, waiting until home shows. openObjective walks from the clusters tab
 * through a dossier chip to the objectives list and confirms the tapped row's dialog. The tests
 * then check which screen opens for each objective type, and drive the store-data, store-address,
 * upload-document and survey screens to their end, asserting on what the server recorded. All
 * waiting goes through until, which idles the main looper between polls.
 */
package io.dorvodex.objective.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.EditNameBinding
import app.selrovex.binding.BaseTextFieldAltBinding
import app.selrovex.binding.BaseTextFieldBinding
import app.selrovex.binding.SwitchItemBinding
import binding.FragmentStoreAddressBinding
import com.google.android.libraries.places.widget.AutocompleteActivity
import io.dorvodex.address.ui.objective.ObjectiveState
import io.dorvodex.address.ui.objective.StoreAddressFragment
import io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment
import io.dorvodex.core.ui.buro.document.saved.SavedFragment
import io.dorvodex.objective.ui.store.data.StoreDataFragment
import io.dorvodex.objective.ui.upload.document.UploadDocumentFragment
import io.dorvodex.survey.ui.survey.SurveyFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.selrovex.android.R
import io.dorvodex.app.ui.main.MainActivity
import io.dorvodex.dossier.ui.DossierTabsTest
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.StandInServer
import testsupport.StandInApp
import survey.binding.BaseSurveyQuestionBinding
import survey.question.open.OpenQuestionFragment

/**
 * The objectives jobs from MainActivity: a dossier chip of the clusters tab opens the buro list
 * (objectives_graph) from the stand-in server; a tapped objective shows its dialog, whose button
 * opens the objective's screen by its type.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ObjectivesScreensTest {
    /**
     * Declared as a rule so that JUnit gives it each test's lifecycle; setup calls start and then
     * signIn on it before MainActivity is built.
     */
    @get:Rule val app = StandInApp()
    private lateinit var server: StandInServer
    private lateinit var host: MainActivity
    private lateinit var navHost: NavHostFragment
    private lateinit var nav: NavController

    /**
     * The order here matters: the tests address objectives by list position, so survey is row 0,
     * store-data row 1, upload-document row 2 and store-address row 3. cf and iban are required
     * and have validators, while noiban is a checkbox whose disable-ref names iban, which is how
     * checking it disables that field.
     */
    private val objectives = """[
        {"uuid":"s1","type":"survey","name":"Tell us","description":"A short survey","status":"active"},
        {"uuid":"d1","type":"store-data","name":"Your data","status":"active","context":{"fields":[
            {"slug":"cf","label":"Fiscal code","hint":"CF","required":true,"validator":"fiscal_code","type":"text"},
            {"slug":"iban","label":"IBAN","hint":"IBAN","required":true,"validator":"iban","type":"text"},
            {"slug":"noiban","label":"No IBAN","type":"checkbox","disable-ref":"iban"}]}},
        {"uuid":"u1","type":"upload-document","name":"Your ID","status":"active","context":{"default_filename":"Identity card"}},
        {"uuid":"a1","type":"store-address","name":"Your shop","status":"active"}]"""

    @Before
    fun start() {
        // The server state is one JSON document. Config and cluster come from DossierTabsTest, so
        // the clusters tab has a dossier chip to tap. survey_objectives holds question 9 for s1.
        // places feeds the autocomplete search: p1 has a postal_code component and p2 has none,
        // which storeAddressSendsThePickedPlace relies on.
        server = app.start("""{${DossierTabsTest.CONFIG},"clusters":[${DossierTabsTest.CLUSTER}],"level":{"level":1,"name":"Level 1","description":"d","description2":"Two to go","button":{"text":"Open","link":"levels"}},
            "objectives":$objectives,
            "survey_objectives":[{"objective_uuid":"s1","view_type":"survey","title":"Tell us","questions":[
                {"id":9,"question":"Why?","type":"open","max_answers":1,"answers":[{"id":5,"answer":"E","hint":""},{"id":6,"answer":"F","hint":""}]}]}],
            "places":[{"id":"p1","address":"Via Roma 1, Torino","lat":45.07,"lng":7.68,"components":[{"name":"10121","short_name":"10121","types":["postal_code"]}]},
                {"id":"p2","address":"Via Po 3, Torino","lat":45.06,"lng":7.69,"components":[]}]}""")
        app.signIn()
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        nav = navHost.navController
        // Every test begins from the home destination, so openObjective switches tabs from a known
        // place.
        until("home") { nav.currentDestination?.id == R.id.screen_home }
    }

    /**
     * Runs everything queued on Robolectric's paused main looper; posted work does not run
     * otherwise.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun until(what: String, done: () -> Boolean) {
        // Polls up to 300 times about 10 ms apart, roughly three seconds in all. It idles first so
        // that results posted from background threads are delivered, and the sleep gives those
        // threads time to run. On timeout, the message names the current destination and the
        // fragments shown.
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out waiting for $what; at ${nav.currentDestination}; shown ${navHost.childFragmentManager.fragments}")
    }

    /**
     * Depth-first search that returns the first TextView whose characters equal the given text
     * exactly, or null if no view matches.
     */
    private fun withText(v: View, text: String): View? {
        if (v is TextView && text.contentEquals(v.text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) withText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Depth-first search in child order, so a row holding several buttons yields the earliest one.
     */
    private fun button(v: View): View? {
        if (v is android.widget.Button) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) button(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Only fragments with a created view count, so a fragment that is still in the manager without
     * a view is skipped.
     */
    private fun shown(type: Class<*>) = navHost.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }

    /** Opens the objectives list (the clusters tab, a dossier chip), taps the row at [position] and confirms its dialog. */
    private fun openObjective(position: Int) {
        // Selecting the bottom navigation item navigates to the clusters tab. The wait then needs
        // the first cluster row bound with its dossiers container, because RecyclerView creates
        // view holders only after layout.
        host.bottomNavigationView.selectedItemId = R.id.screen_clusters
        until("the cluster") { shown(io.dorvodex.dossier.ui.clusters.list.ClustersFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.dossiers) != null }
        val cluster = shown(io.dorvodex.dossier.ui.clusters.list.ClustersFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Taps the first dossier chip of the first cluster, which opens the buro objectives list.
        cluster.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.dossiers)!!.getChildAt(0).performClick()
        until("the objectives") {
            val list = shown(io.dorvodex.objective.ui.buro.BuroObjectivesFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.list)
            // Waits for all four objectives and for the requested row to be laid out; a row that
            // is not laid out has no view holder and the tap below would fail.
            list?.adapter?.itemCount == 4 && list?.findViewHolderForAdapterPosition(position) != null
        }
        val list = shown(io.dorvodex.objective.ui.buro.BuroObjectivesFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        button(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        until("the objective's dialog") { shown(MultiPurposeDialogFragment::class.java) != null }
        val dialog = shown(MultiPurposeDialogFragment::class.java)!!
        // Confirming the dialog through the button that shows the OK string is what leads to the
        // objective's screen.
        withText(dialog.requireView(), dialog.getString(R.string.btn_OK))!!.performClick()
    }

    @Test
    fun eachObjectiveOpensItsScreenByType() {
        // The list is indexed in the same order as the objectives list, so position i pairs the
        // i-th row with its expected destination.
        val screens = listOf(R.id.screen_survey, R.id.screen_store_data, R.id.screen_upload_document, R.id.screen_store_address)
        screens.forEachIndexed { position, screen ->
            openObjective(position)
            until("screen $position") { nav.currentDestination?.id == screen }
            // The destination receives the objective's uuid as its uuid argument.
            assertEquals(listOf("s1", "d1", "u1", "a1")[position], nav.currentBackStackEntry!!.arguments!!.getString("uuid"))
            // Pops back to home without removing home itself, so the next openObjective starts
            // from the same place; idle lets the pop settle.
            nav.popBackStack(R.id.screen_home, false)
            idle()
        }
    }
    private fun <T> screen(type: Class<T>, id: Int): T {
        // Waits until the destination is current and its fragment has a view. The unchecked cast
        // is sound because shown has already filtered with isInstance.
        until("screen $id") { nav.currentDestination?.id == id && shown(type) != null }
        @Suppress("UNCHECKED_CAST") return shown(type) as T
    }

    @Test
    fun storeDataChecksItsFieldsThenSubmits() {
        openObjective(1)
        val form = screen(StoreDataFragment::class.java, R.id.screen_store_data)
        val binding = form.binding
        // The form builds one row per server field, three here, only after the objective loads.
        until("the fields") { binding.container.childCount == 3 }
        // Each row is a data-bound view whose binding class depends on the field: cf uses
        // BaseTextFieldBinding, iban uses BaseTextFieldAltBinding and the checkbox uses
        // SwitchItemBinding.
        fun row(i: Int) = DataBindingUtil.getBinding<ViewDataBinding>(binding.container.getChildAt(i))!!
        val cf = (row(0) as BaseTextFieldBinding).editText
        val iban = (row(1) as BaseTextFieldAltBinding).editText
        val noIban = (row(2) as SwitchItemBinding).toggle
        // Checking and then unchecking the box proves that the toggle both disables and re-enables
        // iban; the text entry below needs iban enabled again.
        noIban.isChecked = true; idle()
        assertFalse(iban.isEnabled)                                   // the checked box disables the IBAN field
        noIban.isChecked = false; idle()
        cf.setText("RSSMRA80A01H501U"); iban.setText("IT00X0542811101000000123456"); idle()
        assertFalse(binding.button.isEnabled)                         // a wrong IBAN check digit
        // Only the two check digits change, and that is enough for the iban validator to pass and
        // the button to enable.
        iban.setText("IT60X0542811101000000123456"); idle()
        assertTrue(binding.button.isEnabled)
        binding.button.performClick()
        // A successful submit ends at screen_objectives, and the server records the values under
        // stored_data, keyed by the objective uuid.
        until("the end of the objective") { nav.currentDestination?.id == R.id.screen_objectives }
        val stored = server.state().getAsJsonObject("stored_data").get("d1").toString()
        assertTrue(stored, stored.contains("RSSMRA80A01H501U") && stored.contains("IT60X0542811101000000123456"))
    }

    @Test
    fun storeAddressSendsThePickedPlace() {
        openObjective(3)
        val screen = screen(StoreAddressFragment::class.java, R.id.screen_store_address)
        val binding = screen.binding as FragmentStoreAddressBinding
        // The view model loads the objective by uuid; waiting for IdleState with a1 ensures that
        // the title asserted below came from the server.
        until("the objective") { (screen.viewModel().state as? ObjectiveState.IdleState)?.content?.objectiveUuid == "a1" }
        assertEquals("Your shop", binding.titleText.text.toString())
        assertFalse(binding.saveButton.isEnabled)                     // nothing picked yet
        fun pick(query: String, id: String) {
            // The footer button starts the autocomplete activity for a result. Robolectric only
            // records that intent, so the search activity is built from it by hand and its result
            // is handed back with receiveResult.
            binding.footerButton.performClick()
            val pick = shadowOf(host).nextStartedActivityForResult
            val search = Robolectric.buildActivity(AutocompleteActivity::class.java, pick.intent).setup().get()
            search.search.setText(query)
            // Each query matches exactly one of the server's places; clicking item 0 picks it and
            // sets the activity's result.
            until("the places") { search.results.adapter.count == 1 }
            search.results.performItemClick(null, 0, 0)
            shadowOf(host).receiveResult(pick.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            // The picked place is geocoded asynchronously. Waiting for its addressId ties the
            // assertions that follow to this pick and not to an earlier one.
            until("the geocoding") { (screen.viewModel().state as? ObjectiveState.IdleState)?.geocoding?.addressId == id }
        }
        pick("Po", "p2")                                              // a place without a postal code
        // The error text is the store_address_postal_code_error string, and save stays off until a
        // place with a postal code is picked.
        assertEquals(screen.getString(R.string.store_address_postal_code_error), binding.errorText.text.toString())
        assertFalse(binding.saveButton.isEnabled)
        // Picking again replaces the address, and the error view is then hidden with GONE, not
        // just emptied.
        pick("Roma", "p1")
        assertEquals("Via Roma 1, Torino", binding.addressText.text.toString())
        assertEquals(View.GONE, binding.errorText.visibility)
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        until("the end of the objective") { nav.currentDestination?.id == R.id.screen_objectives }
        // The server keeps the sent address under addresses, keyed by uuid. The longitude comes
        // from p1's lng of 7.68 and is compared with a 1e-9 tolerance.
        val sent = server.state().getAsJsonObject("addresses").getAsJsonObject("a1")
        assertEquals("Via Roma 1, Torino", sent.get("address").asString)
        assertEquals(7.68, sent.get("longitude").asDouble, 1e-9)
    }

    /** A picked file's type and name, as a document picker's provider gives them (its bytes are registered with the resolver). */
    class PickedFiles : ContentProvider() {
        /**
         * Returning true reports that the provider loaded.
         */
        override fun onCreate() = true
        /**
         * Every uri reports application/pdf, which is the type the upload screen's picker asks
         * for.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Ignores the projection and selection and always returns one row whose display name is
         * scan.pdf.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("scan.pdf")) }
        /**
         * Writes are not used here: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, v: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun uploadDocumentPicksRenamesUploadsAndSubmits() {
        // Registering the provider under the authority picked.files makes content URIs with that
        // authority resolve to PickedFiles for type and name queries. The file's bytes come
        // separately, from the stream registered with the shadow resolver.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        val picked = Uri.parse("content://picked.files/scan.pdf")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(picked, "%PDF-1.4 picked".byteInputStream())
        openObjective(2)
        val upload = screen(UploadDocumentFragment::class.java, R.id.screen_upload_document)
        until("the objective") { upload.viewModel.state.content.defaultFileName == "Identity card" }
        // The picker button starts a document picker for a result, and its intent's type must be
        // application/pdf.
        upload.requireView().findViewById<View>(R.id.btn_open_document_picker)!!.performClick(); idle()
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals("application/pdf", pick.intent.type)
        // Answers the picker as if the user chose the registered URI, which leads on to the
        // edit-name screen.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val rename = screen(EditNameFragment::class.java, R.id.screen_edit_name)
        val name = DataBindingUtil.getBinding<EditNameBinding>(rename.requireView())!!
        assertEquals("Identity card", name.nameInput.text.toString())     // the objective's file name is offered
        // The renamed value is the name that the server then stores for the document.
        name.nameInput.setText("My ID"); idle()
        name.positiveButton.performClick()
        val saved = screen(SavedFragment::class.java, R.id.screen_content_saved)
        // The document appears under documents and its link to the objective appears in
        // document_uploads. Passing the whole state as the message shows it if the assertion
        // fails.
        assertTrue(server.state().toString(), server.state().getAsJsonArray("documents").toString().contains("My ID"))
        assertTrue(server.state().getAsJsonArray("document_uploads").toString().contains("u1"))
        saved.onActionClick()
        until("the saved screen closed") { nav.currentDestination?.id != R.id.screen_content_saved }
    }

    @Test
    fun uploadDocumentClosesOnItsCloseButton() {
        // Closing the upload screen without any document returns to the objectives list.
        openObjective(2)
        val upload = screen(UploadDocumentFragment::class.java, R.id.screen_upload_document)
        upload.requireView().findViewById<View>(R.id.btn_close)!!.performClick()
        until("back at the objectives") { nav.currentDestination?.id == R.id.screen_objectives }
    }

    @Test
    fun surveyFromAnObjectiveEndsTheObjective() {
        openObjective(0)
        screen(SurveyFragment::class.java, R.id.screen_survey)
        // The survey shows its question in a child fragment of the survey fragment, so the search
        // goes one level below the nav host's own fragments.
        until("the question") { navHost.childFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is OpenQuestionFragment && it.view != null } } }
        val page = navHost.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is OpenQuestionFragment } as OpenQuestionFragment
        val binding = page.binding as BaseSurveyQuestionBinding
        // RecyclerView creates children only after measure and layout; forcing a 1080x1920 pass on
        // each poll makes the two answer rows exist.
        until("the answers") { binding.answersList.measure(1080, 1920); binding.answersList.layout(0, 0, 1080, 1920); binding.answersList.childCount == 2 }
        // Selects answer 5, the first answer to question 9, so the posted payload must carry
        // objective_uuid s1 and answer_ids [5].
        binding.answersList.getChildAt(0).performClick(); idle()
        binding.submitButton.performClick()
        until("the end of the objective") { nav.currentDestination?.id == R.id.screen_objectives }
        val posted = server.state()["survey_answers"].toString()
        assertTrue(posted, posted.contains("\"objective_uuid\":\"s1\"") && posted.contains("\"answer_ids\":[5]"))
    }
}
