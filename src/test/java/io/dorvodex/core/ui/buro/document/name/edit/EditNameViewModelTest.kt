/*
 * Builds an EditNameViewModel from a saved-state handle that holds an EditDocumentContent under
 * "content". It drives the view model only through handleIntent and reads back its state. The main
 * looper is idled once so that work posted at creation runs before the first check. Validity is
 * checked for the untouched name, a blank name and a new name. Dismiss then puts an ActionResult
 * into the state's result bundle under the response key named in the content.
 */
package io.dorvodex.core.ui.buro.document.name.edit

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.documents.delegates.OpenDocumentIntentMapper
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent
import io.dorvodex.core.ui.base.model.ActionResult
import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.core.ui.buro.model.MimeTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.util.Date

/** Renaming from the viewer: an empty or unchanged name is refused; a new one comes back as the viewer's Update. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class EditNameViewModelTest {
    @Test
    fun emptyNameIsRefusedAndANewNameGoesBackAsTheViewersUpdate() {
        val document = DocumentModel("1", "Identity card", "file:///x.pdf", MimeTypeModel.APPLICATION_PDF, Date(0), Date(0))
        // The second string, "res", is the key the result is read from later. The current name is
        // passed as the starting text, so the view model begins with an unchanged name.
        val content = EditDocumentContent("req", "res", document.name, document, false, OpenDocumentIntentMapper.INSTANCE as (DocumentModel) -> Any, null)
        val vm = EditNameViewModel(SavedStateHandle(mapOf("content" to content)))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.state.isValid)                      // unchanged
        vm.handleIntent(EditNameViewIntent.UpdateName("   "))
        assertFalse(vm.state.isValid)                      // empty
        vm.handleIntent(EditNameViewIntent.UpdateName("Passport"))
        assertTrue(vm.state.isValid)
        vm.handleIntent(EditNameViewIntent.Dismiss)
        val update = (vm.state.result.getParcelable<ActionResult>("res"))!!.action as DocumentViewerViewIntent.Request.Update
        assertEquals("Passport", update.document.name)
        assertEquals("1", update.document.identifier)
    }
}
