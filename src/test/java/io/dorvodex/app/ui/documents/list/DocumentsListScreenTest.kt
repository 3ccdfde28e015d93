/*
 * Robolectric tests that drive MainActivity's documents tab through real clicks, seeding a
 * StandInServer from JSON and checking its recorded state afterwards. Every test calls start
 * first, which seeds the server, signs in, builds the activity and waits for the list; every other
 * helper reads the lateinit server and activity that start sets. The nav, fragments and list
 * getters query the main nav host again on each read, so they keep up as fragments are replaced
 * during navigation. Waiting is done by until polling, and helpers such as menu, download,
 * openViewer, sheet and dialogButton chain these waits so that each test reads as a sequence of
 * user steps.
 */
package io.dorvodex.app.ui.documents.list

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.documents.DocumentViewHolder
import app.selrovex.android.R
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment
import io.dorvodex.app.ui.documents.viewer.DocumentViewerFragment
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState
import io.dorvodex.app.ui.menu.BottomSheetMenuFragment
import io.dorvodex.app.ui.main.MainActivity
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.core.ui.buro.model.StorageStatusModel
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import server.StandInServer
import testsupport.Screens.until
import testsupport.StandInApp
import java.io.File
import java.time.Duration

/** The documents tab as MainActivity shows it to a signed-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = [testsupport.ShadowPdfRenderer::class])
class DocumentsListScreenTest {
    /** The system picker's side: the picked files' type and display name (their bytes are registered with the resolver). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * The type comes from the suffix of the last path segment: contract.pdf gives
         * application/pdf, a .png name gives image/png, and anything else, such as notes.txt,
         * gives text/plain. A URI with no path segment throws on the !!.
         */
        override fun getType(uri: Uri) = uri.lastPathSegment!!.let { if (it.endsWith(".pdf")) "application/pdf" else if (it.endsWith(".png")) "image/png" else "text/plain" }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * No writes are supported: insert returns null, and update and delete report zero rows
         * changed.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * A new rule is made for each test; start relies on it to seed the server and to sign in.
     */
    @get:Rule val app = StandInApp()
    /**
     * Set by start; reading this or activity before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: StandInServer
    lateinit var activity: MainActivity
    /**
     * A getter rather than a stored value, so each read finds the controller of the nav host that
     * is current.
     */
    val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
    /**
     * The helpers look here for screens, dialogs and sheets alike, since all of them appear among
     * the main nav host's child fragments.
     */
    val fragments get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments
    /**
     * Throws NoSuchElementException when no list fragment is present, for example while another
     * screen is shown.
     */
    val list get() = fragments.first { it is DocumentsListFragment } as DocumentsListFragment

    /**
     * The more string is pasted verbatim before the closing brace, so it must begin with a comma,
     * as the expiry test's expiration_date and status part does.
     */
    fun doc(id: String, name: String, more: String = "") =
        """{"id":"$id","filename":"$name","mimetype":"application/pdf","created_at":"2024-01-02T10:00:00Z","modified_at":"2024-01-02T10:00:00Z","status":"valid","sharable":true,"renamable":true,"deletable":true$more}"""

    fun start(vararg documents: String, tutorialDone: Boolean = true) {
        // The seed holds a config with maintenance off plus the given documents joined into the
        // documents array; calling start with no documents seeds an empty array.
        server = app.start("""{"config":{"config":{"latest_version_code":1,"latest_mandatory_version_code":1,"maintenance":false}},"documents":[${documents.joinToString(",")}]}""")
        app.signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both conditions must hold, because a matching destination alone does not show that the
        // list fragment's view exists yet.
        until("the documents tab") { nav.currentDestination?.id == R.id.screen_home && fragments.any { it is DocumentsListFragment && it.view != null } }
        if (tutorialDone) {
            // The back button belongs to the first-run tutorial, and clicking it dismisses the
            // tutorial; tests that want to see the tutorial pass tutorialDone = false.
            list.binding.backButton.performClick()
            // Waits until the view model has started and finished loading, so that itemCount
            // reflects the server's documents.
            until("the list") { list.viewModel.state.started && !list.viewModel.state.loading }
        }
    }

    /** A request to the stand-in server as another client of the backend makes it. */
    private fun send(method: String, path: String, body: ByteArray) {
        // Issuing the token test lets the Bearer test header below authenticate.
        server.issueToken("test")
        // url() is joined directly to path, so callers pass paths without a leading slash.
        val c = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method; c.doOutput = true; c.setRequestProperty("Authorization", "Bearer test")
        // Writing the body sends the request; reading responseCode below waits for the answer.
        c.outputStream.use { it.write(body) }
        // Any status other than 200 fails the test at this point.
        assertEquals(200, c.responseCode)
    }

    /**
     * Reads the adapter's current list in display order and casts each item to DocumentModel.
     */
    fun rows() = (0 until list.adapter.itemCount).map { list.adapter.currentList[it] as DocumentModel }
    /**
     * The cast throws if row i has no view holder yet, so callers first wait for
     * findViewHolderForAdapterPosition.
     */
    fun row(i: Int) = list.binding.recyclerView.findViewHolderForAdapterPosition(i) as DocumentViewHolder

    /**
     * A depth-first search that returns the first TextView whose text equals text exactly,
     * visiting children in index order, or null when nothing matches. Hidden views match too, so
     * callers check isShown wherever visibility matters.
     */
    private fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    private fun dialogButton(text: String) {
        // Waits until the multipurpose dialog is the current destination and one of the fragments
        // holds a view with this text.
        until("the dialog") { nav.currentDestination?.id == R.id.screen_multipurpose_dialog && fragments.any { it.view?.let { v -> withText(v, text) } != null } }
        // The matching TextView itself is clicked, so the button must be a TextView carrying
        // exactly that text.
        fragments.firstNotNullOf { it.view?.let { v -> withText(v, text) } }.performClick()
    }

    private fun menu(): app.binding.DocumentsMenuBinding {
        // The floating button opens the add-document sheet.
        list.binding.floatingButton.performClick()
        until("the add-document sheet") { fragments.any { it is DocumentsListMenuFragment && it.view != null } }
        // Returns the data binding of the sheet's root view, so callers can reach its buttons by
        // name.
        return androidx.databinding.DataBindingUtil.getBinding(fragments.first { it is DocumentsListMenuFragment }.requireView())!!
    }

    /** The rows of the open popup menu (it lives in its own window). */
    private fun popupItem(title: String) {
        // The popup sits in a window of its own, outside the activity's decor view, so the search
        // starts from WindowManagerGlobal's mViews, read through reflection, which holds the root
        // view of every window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        // Idling lets the popup's window be added and laid out before its views are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the window that shows the title and climbs from the text up to the ListView of
        // menu rows. Text with no ListView above it would climb past the root and fail.
        val listView = views.filterIsInstance<View>().firstNotNullOf { root -> (withText(root, title))?.let { var p = it.parent; while (p !is ListView) p = p.parent; p } }
        val item = withText(listView, title)!!
        var child: View = item
        // Climbs to the ListView's direct child, the row, because performItemClick needs the row
        // view and its index.
        while (child.parent !== listView) child = child.parent as View
        val position = listView.indexOfChild(child)
        // performItemClick runs the list's item-click handling just as a tap on that row would.
        listView.performItemClick(child, position, listView.adapter.getItemId(position))
        // Idling again lets whatever the chosen item posts actually run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstRunTutorialIsDismissedAndTheListShows() {
        // With tutorialDone = false, start returns before it dismisses the tutorial.
        start(doc("1", "Identity card"), tutorialDone = false)
        until("the tutorial") { list.binding.backButton.isShown }
        // While the tutorial is shown, the refresh layout that holds the list stays hidden.
        assertFalse(list.binding.refreshLayout.isShown)
        list.binding.backButton.performClick()
        until("the list") { list.binding.refreshLayout.isShown }
        assertFalse(list.binding.backButton.isShown)
    }

    @Test
    fun theListFillsFromTheServer() {
        start(doc("1", "Identity card"), doc("2", "Passport"))
        // Also waits for the second row to be bound, because row(1) below needs its view holder.
        until("two rows") { list.adapter.itemCount == 2 && list.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // The rows keep the server's order.
        assertEquals(listOf("Identity card", "Passport"), rows().map { it.name })
        assertEquals("Passport", row(1).binding.text.text.toString())
    }

    @Test
    fun searchWaitsForTheTypingToPause() {
        start(doc("1", "Identity card"), doc("2", "Passport"))
        until("two rows") { list.adapter.itemCount == 2 }
        // Passing false types the query without submitting it, so only the typing delay decides
        // when the filter runs.
        list.binding.searchView.setQuery("pass", false)
        // 200 ms after typing, both rows still show; a further 150 ms, 350 ms in all, passes the
        // delay and the filter applies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(2, list.adapter.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        until("the match") { list.adapter.itemCount == 1 }
        assertEquals("Passport", rows()[0].name)
        // A search that finds nothing says so.
        list.binding.searchView.setQuery("visa", false)
        // 350 ms again covers the full delay before the empty result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        until("no match") { list.adapter.itemCount == 0 && withText(list.requireView(), activity.getString(R.string.label_no_documents_found))?.isShown == true }
    }

    @Test
    fun pullToRefreshFetchesAgain() {
        start()
        assertEquals(0, list.adapter.itemCount)
        // The document is added by a separate client, so it appears in the list only after a new
        // fetch.
        send("POST", "direct/buro/documents/", doc("", "Tax code").toByteArray())
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(list.binding.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until("the new document") { list.adapter.itemCount == 1 }
    }

    @Test
    fun toolbarOpensNotificationsAndSettings() {
        start()
        // The notifications menu item carries the notifications graph's id and so navigates into
        // that nested graph, which is why the wait checks the parent graph rather than one screen.
        list.binding.toolbar.menu.performIdentifierAction(R.id.notifications_graph, 0)
        until("the notifications") { nav.currentDestination?.parent?.id == R.id.notifications_graph }
        nav.popBackStack()
        // Waits for home and for the list fragment's view again before the toolbar is read.
        until("home") { nav.currentDestination?.id == R.id.screen_home && fragments.any { it is DocumentsListFragment && it.view != null } }
        // The toolbar's navigation button is found as the first ImageButton among the toolbar's
        // children.
        val navButton = (0 until list.binding.toolbar.childCount).map { list.binding.toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }
        navButton.performClick()
        until("the settings") { nav.currentDestination?.id == R.id.screen_settings }
    }

    @Test
    fun scanFromTheSheetHandsOverToTheScannerAndItsSuccessRefreshes() {
        start()
        // The sheet's scanner button starts the scanner activity for a result.
        menu().scannerButton.performClick()
        until("the scanner") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("io.dorvodex.scanner.ui.ScannerActivity", scan.intent.component!!.className)
        // The scanner saved and uploaded a document: its success refreshes the list.
        send("POST", "direct/buro/documents/", doc("", "Scanned receipt").toByteArray())
        // A Saved result under the extra key result, returned with RESULT_OK, is the success that
        // the list answers with a refresh.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", scanner.ScannerResult.Saved("1")))
        until("the scanned document") { rows().map { it.name } == listOf("Scanned receipt") }
    }

    @Test
    fun aPickedFileIsNamedUploadedAndConfirmed() {
        start()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        menu().documentPickerButton.performClick()
        until("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("application/pdf", pick.intent.type)
        // The file's bytes come from the shadow content resolver, not from PickedFiles, which has
        // no openFile.
        shadowOf(activity.contentResolver).registerInputStream(Uri.parse("content://picked/contract.pdf"), "%PDF-1.4".byteInputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/contract.pdf")))
        until("the edit-name dialog") { fragments.any { it is io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment && it.view != null } }
        val edit = fragments.first { it is io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment }
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding2.EditNameBinding>(edit.requireView())!!
        // The typed name replaces contract.pdf; idling lets the text change reach the dialog
        // before the confirm click.
        binding.nameInput.setText("Lease contract")
        shadowOf(Looper.getMainLooper()).idle()
        binding.positiveButton.performClick()
        until("the saved screen") { nav.currentDestination?.id == R.id.screen_content_saved && fragments.any { it is io.dorvodex.core.ui.buro.document.saved.SavedFragment && it.view != null } }
        // single() fails unless exactly one document was uploaded.
        val uploaded = server.state().getAsJsonArray("documents").single().asJsonObject
        assertEquals("Lease contract", uploaded.get("filename").asString)
        // The saved screen's action button returns to home, where the new row must appear.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding2.SavedBinding>(fragments.first { it is io.dorvodex.core.ui.buro.document.saved.SavedFragment }.requireView())!!.actionButton.performClick()
        until("the new row") { nav.currentDestination?.id == R.id.screen_home && fragments.any { it is DocumentsListFragment && it.view != null } && rows().map { it.name } == listOf("Lease contract") }
    }

    @Test
    fun anUnsupportedFileGetsItsMessage() {
        start()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // The image picker asks for an image type; answering with notes.txt, which PickedFiles
        // types as text/plain, brings up the invalid-format dialog.
        menu().imagePickerButton.performClick()
        until("the image picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertTrue(pick.intent.type!!.startsWith("image/"))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/notes.txt")))
        // dialogButton first waits for the dialog, which proves that it opened, and then clicks
        // OK.
        dialogButton(activity.getString(R.string.btn_OK))
        assertNotNull(fragments.firstNotNullOfOrNull { it.view?.let { v -> withText(v, activity.getString(R.string.dialog_title_invalid_content_format)) } })
    }

    /** Taps the one remote row, confirms its download and waits for it on the device. */
    private fun download(content: ByteArray = "%PDF-1.4".toByteArray()) {
        // Gives document 1 its content on the server, so download suits only tests whose start
        // seeded a document with id 1.
        send("PUT", "direct/buro/documents/1/content/", content)
        until("the row") { list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Before the tap the row is REMOTE, so the tap asks for confirmation instead of opening
        // the document.
        assertEquals(StorageStatusModel.REMOTE, rows()[0].storageStatus)
        row(0).binding.root.performClick()
        dialogButton(activity.getString(R.string.download_dialog_positive_button_text))
        // Waits for LOCAL status and a bound view holder, because callers click row(0) next.
        until("the downloaded document") { list.adapter.itemCount == 1 && rows()[0].storageStatus == StorageStatusModel.LOCAL && list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun aRemoteDocumentIsDownloadedAfterAskingThenOpens() {
        start(doc("1", "Identity card"))
        download()
        // A LOCAL row opens the viewer directly.
        row(0).binding.root.performClick()
        until("the viewer") { nav.currentDestination?.id == R.id.screen_document_viewer }
    }

    @Test
    fun aDownloadingDocumentShowsItsMessage() {
        start(doc("1", "Identity card"))
        until("the row") { list.adapter.itemCount == 1 }
        // Puts a DOWNLOADING copy of the row into the adapter without starting any real download.
        list.adapter.submitList(listOf(rows()[0].copy(storageStatus = StorageStatusModel.DOWNLOADING)))
        until("the downloading row") { rows()[0].storageStatus == StorageStatusModel.DOWNLOADING && list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        row(0).binding.root.performClick()
        val text = activity.getString(R.string.home_document_downloading_message)
        // The message is searched for across the whole window, not only inside the list's view.
        until("the message") { withText(activity.window.decorView, text) != null }
        // Tapping a row that is still downloading keeps the user on home.
        assertEquals(R.id.screen_home, nav.currentDestination?.id)
    }

    @Test
    fun theRowMenuSharesADocument() {
        start(doc("1", "Identity card"))
        download()
        // The row's button opens its popup menu.
        row(0).binding.button.performClick()
        popupItem(activity.getString(R.string.action_share))
        until("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the String-only
        // getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream URI's path is read as a local file, whose text must equal the downloaded
        // bytes.
        @Suppress("DEPRECATION") val file = File(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!)
        assertEquals("%PDF-1.4", file.readText())
    }

    @Test
    fun theRowMenuDeletesAfterConfirmation() {
        start(doc("1", "Identity card"), doc("2", "Passport"))
        until("the rows") { list.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // Opens the menu of the second row, Passport, which has id 2.
        row(1).binding.button.performClick()
        popupItem(activity.getString(R.string.action_delete))
        dialogButton(activity.getString(R.string.delete_document_confirmation_dialog_positive_button_text))
        until("one row left") { list.adapter.itemCount == 1 }
        // The server records each deletion under deleted_documents; there must be exactly one,
        // with id 2.
        assertEquals("2", server.state().getAsJsonArray("deleted_documents").single().asJsonObject.get("id").asString)
    }

    @Test
    fun closingTheSheetPicksNothing() {
        start()
        menu().closeButton.performClick()
        until("the sheet closed") { fragments.none { it is DocumentsListMenuFragment } }
        // An extra half second gives any late action from the sheet time to start before
        // nothing-happened is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.screen_home, nav.currentDestination?.id)
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun theRowMenuRenamesThroughTheEditNameDialogWhichRefusesABlankName() {
        start(doc("1", "Identity card"))
        until("the row") { list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        row(0).binding.button.performClick()
        popupItem(activity.getString(R.string.action_rename))
        until("the edit-name dialog") { fragments.any { it is io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment && it.view != null } }
        val edit = fragments.first { it is io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment }
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding2.EditNameBinding>(edit.requireView())!!
        // A single space counts as blank, so the confirm button turns off.
        binding.nameInput.setText(" ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.positiveButton.isEnabled)
        binding.nameInput.setText("ID card")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.positiveButton.isEnabled)
        binding.positiveButton.performClick()
        until("the new name") { fragments.any { it is DocumentsListFragment && it.view != null } && rows().map { it.name } == listOf("ID card") }
        assertEquals("ID card", server.state().getAsJsonArray("documents").single().asJsonObject.get("filename").asString)
    }

    /**
     * Cast to the generated BindingImpl type, whose toolbar, viewPager, titleView and statusView
     * the viewer tests read.
     */
    val viewer get() = fragments.first { it is DocumentViewerFragment }.let { (it as DocumentViewerFragment).binding as app.binding.DocumentViewerBindingImpl }

    /**
     * Builds a PDF of the given number of blank default pages with the pdfbox port and saves it
     * into a byte array.
     */
    private fun pdf(pages: Int) = java.io.ByteArrayOutputStream().also { out ->
        com.tom_roush.pdfbox.pdmodel.PDDocument().use { d -> repeat(pages) { d.addPage(com.tom_roush.pdfbox.pdmodel.PDPage()) }; d.save(out) }
    }.toByteArray()

    /** Opens the one downloaded row in the viewer. */
    fun openViewer(content: ByteArray = pdf(1)) {
        // download gives document 1 its content, so the caller's start must include id 1.
        download(content)
        row(0).binding.root.performClick()
        until("the viewer") { nav.currentDestination?.id == R.id.screen_document_viewer && fragments.any { it is DocumentViewerFragment && it.view != null } }
        // Idling runs the work that was posted while the viewer opened, before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the viewer's more-actions sheet (toolbar more); its view. */
    fun sheet(): View {
        // The more action opens the BottomSheetMenuFragment.
        viewer.toolbar.menu.performIdentifierAction(R.id.menu_action_more, 0)
        // Waits for the Share entry rather than just the fragment, so the sheet's list is filled
        // before it is searched.
        until("the actions sheet") { fragments.any { it is BottomSheetMenuFragment && it.view?.let { v -> withText(v, activity.getString(R.string.action_share)) } != null } }
        return fragments.first { it is BottomSheetMenuFragment }.requireView()
    }

    /** Picks an entry of the viewer's more-actions sheet (opened unless given). */
    fun sheetItem(title: String, sheet: View = sheet()) {
        // Climbs from the text to the RecyclerView's direct child, the row view, which is what
        // gets clicked.
        var row = withText(sheet, title)!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        // Waits for the sheet to close, so the next call, which opens a new sheet by default,
        // cannot find this one.
        until("the sheet closed") { fragments.none { it is BottomSheetMenuFragment } }
    }

    @Test
    fun theViewerShowsThePagesExpiryAndStatus() {
        // The extra fields add an expiration date and the expiring status to the document.
        start(doc("1", "Identity card", ""","expiration_date":"2030-01-31","status":"expiring""""))
        openViewer(pdf(2))
        assertEquals("Identity card", viewer.toolbar.title.toString())
        // A two-page PDF gives the pager two items.
        assertEquals(2, viewer.viewPager.adapter!!.itemCount)
        assertTrue(viewer.titleView.isShown && viewer.titleView.text.startsWith("Expires on"))
        assertEquals(activity.getString(R.string.document_status_expiring), viewer.statusView.text.toString())
    }

    @Test
    fun theViewerSheetRenamesSharesAndDeletes() {
        start(doc("1", "Identity card"))
        openViewer()
        assertTrue(viewer.toolbar.isShown)
        assertFalse(viewer.titleView.isShown)   // no expiration date
        sheetItem(activity.getString(R.string.action_rename))
        until("the edit-name dialog") { fragments.any { it is io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment && it.view != null } }
        val edit = androidx.databinding.DataBindingUtil.getBinding<app.databinding2.EditNameBinding>(fragments.first { it is io.dorvodex.core.ui.buro.document.name.edit.EditNameFragment }.requireView())!!
        edit.nameInput.setText("ID card")
        shadowOf(Looper.getMainLooper()).idle()
        edit.positiveButton.performClick()
        // Waits for the viewer's title to follow the rename, and the server must then hold the new
        // filename.
        until("the new title") { fragments.any { it is DocumentViewerFragment && it.view != null } && viewer.toolbar.title.toString() == "ID card" }
        assertEquals("ID card", server.state().getAsJsonArray("documents").single().asJsonObject.get("filename").asString)

        sheetItem(activity.getString(R.string.action_share))
        until("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        // Only the chooser's action is checked here; theRowMenuSharesADocument checks the shared
        // file.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        sheetItem(activity.getString(R.string.action_delete))
        dialogButton(activity.getString(R.string.delete_document_confirmation_dialog_positive_button_text))
        // Deleting from the viewer closes it and returns to the list.
        until("back on the list") { nav.currentDestination?.id == R.id.screen_home }
        assertEquals("1", server.state().getAsJsonArray("deleted_documents").single().asJsonObject.get("id").asString)
    }

    /**
     * The deletion can end before the viewer's next frame: frames wait here (as for a late vsync) and a pending layout
     * holds the fragment transactions, not the coroutines. That frame binds the running state, whose file is gone.
     */
    @Test
    fun theViewerDeletesBeforeItsNextFrame() {
        start(doc("1", "Identity card"))
        openViewer()
        // The view model is kept now because the fragment is gone by the time its state matters.
        val viewModel = (fragments.first { it is DocumentViewerFragment } as DocumentViewerFragment).viewModel
        sheetItem(activity.getString(R.string.action_delete))
        // Frames are paused only after the sheet has closed; from here on no frame runs until
        // setPaused(false).
        ShadowChoreographer.setPaused(true)
        dialogButton(activity.getString(R.string.delete_document_confirmation_dialog_positive_button_text))
        // RunningState is the state that the held frame will bind.
        until("deleting") { viewModel.state is DocumentViewerViewState.RunningState }
        // Requesting layout leaves a pending layout for that held frame to perform.
        activity.window.decorView.requestLayout()
        // The navigation back to home completes while frames are still paused.
        until("the viewer closed") { nav.currentDestination?.id == R.id.screen_home }
        ShadowChoreographer.setPaused(false)
        // Idling for one frame delay runs the held frame after the file is gone; the list must
        // then show for the test to pass.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        until("back on the list") { fragments.any { it is DocumentsListFragment && it.view != null } }
    }
}
