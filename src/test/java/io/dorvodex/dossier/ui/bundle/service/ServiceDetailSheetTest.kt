/*
 * Builds a ServiceDetailViewModel directly from a saved-state handle holding a
 * BundleDetailModel.Service under "content". Its AppStateUseCase wraps a dossier source that emits
 * nothing, and its mapper always answers Idle. After the main looper is idled, the dialog layout
 * is inflated under a Material Components theme and wrapped in its generated binding. The binding
 * is bound to the view model and flushed with executePendingBindings. The three text views must
 * then show the service's name, summary and description.
 */
package io.dorvodex.dossier.ui.bundle.service

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.dossier.source.DossierDataSource
import app.mapping.Mapper
import app.selrovex.android.R
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import databinding.DialogServiceDetailBinding
import io.dorvodex.core.ui.base.model.AppStateModel
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The service detail sheet shows the tapped service ("content" argument): name, summary, description. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class ServiceDetailSheetTest {
    @Test
    fun sheetShowsTheTappedService() {
        // Arguments by value: name, slug, description, summary. The checks map title to the first,
        // content to the fourth and message to the third.
        val service = BundleDetailModel.Service("Tax return", "tax-return", "We file it for you.", "Yearly filing")
        val dossier = object : DossierDataSource {
            override fun observeDossier() = emptyFlow<AppState>()
            override suspend fun saveDossier(p0: AppState) = Unit
        }
        val vm = ServiceDetailViewModel(SavedStateHandle(mapOf("content" to service)), AppStateUseCase(dossier), object : Mapper<AppState, AppStateModel> {
            override fun map(input: AppState): AppStateModel = AppStateModel.Idle.INSTANCE
            override fun mapAll(input: List<AppState>) = input.map(::map)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The binding is built around an already inflated root view, with a null binding
        // component, rather than through the static inflate.
        val binding = DialogServiceDetailBinding(null, LayoutInflater.from(context).inflate(R.layout.dialog_service_detail, null, false))
        binding.setViewModel(vm)
        binding.executePendingBindings()
        assertEquals("Tax return", binding.title.text.toString())
        assertEquals("Yearly filing", binding.content.text.toString())
        assertEquals("We file it for you.", binding.message.text.toString())
    }
}
