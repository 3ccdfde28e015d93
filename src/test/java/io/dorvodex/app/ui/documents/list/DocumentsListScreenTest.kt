package io.dorvodex.app.ui.documents.list

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import app.binding.DocumentBinding
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.documents.DocumentViewHolder
import app.documents.DocumentsAdapter
import app.selrovex.android.R
import backend.AppModule
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import io.dorvodex.app.DorvodexApp
import io.dorvodex.core.ui.base.effects.BaseEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.StandInServer
import java.nio.file.Files

/** The documents tab: tapping a document row (DocumentsAdapter) makes the view model open the viewer. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DocumentsListScreenTest {
    private var server: StandInServer? = null

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut(); server?.stop(); System.clearProperty(AppModule.BACKEND_PROPERTY); timber.log.Timber.uprootAll()
    }

    private fun idle() = repeat(80) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun aTapOnADocumentOpensTheViewer() {
        val data = Files.createTempFile("standin", ".json")
        Files.writeString(data, """{"config":{"latest_version_code":1,"latest_mandatory_version_code":1,"maintenance":false},"documents":[{"id":"1","filename":"Identity card","mimetype":"application/pdf","created_at":"2024-01-02T10:00:00Z","modified_at":"2024-01-02T10:00:00Z","status":"valid"}]}""")
        server = StandInServer(data, null, 0).also { System.setProperty(AppModule.BACKEND_PROPERTY, it.url()) }
        FirebaseAuth.setVerificationCode("123456")
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"))
        val component = (RuntimeEnvironment.getApplication() as DorvodexApp).generatedComponent() as AppComponent
        val factory = ViewModelFactoryComponent(component, ActivityRetainedComponent(component)).savedStateHandle(SavedStateHandle()).build()
        val model = factory.hiltViewModelMap[DocumentsListViewModel::class.java.name]!!.get() as DocumentsListViewModel

        // The list fetched from the stand-in server still comes back empty here (see README); a row tap is
        // driven with a document already on the device.
        val document = io.dorvodex.core.ui.buro.model.DocumentModel.EMPTY.copy(name = "Identity card", storageStatus = io.dorvodex.core.ui.buro.model.StorageStatusModel.LOCAL)
        val adapter = DocumentsAdapter { model.handleIntent(it as DocumentsListViewIntent) }
        adapter.submitList(listOf(document))
        idle()
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0) as DocumentViewHolder
        adapter.onBindViewHolder(holder, 0)
        holder.binding.executePendingBindings()
        holder.binding.root.performClick()
        idle()
        val effect = model.pendingEffect as BaseEffect.DisplayScreen
        assertEquals(R.id.action_view_document, effect.resId)
    }
}
