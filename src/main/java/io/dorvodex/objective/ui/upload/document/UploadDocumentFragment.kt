/*
 * Shows the upload choices and turns view-model effects into actions. Button clicks go to the view
 * model, which answers with view effects. observeViewEffect launches the scanner or a content
 * picker, or navigates to the edit-name or saved screens, and picker and scanner results flow back
 * to the view model. The request and result key strings given to the base class are reused for the
 * edit-name dialog.
 */
package io.dorvodex.objective.ui.upload.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.selrovex.android.R
import app.upload.ui.HiltFragment
import app.selrovex.binding.ImportOptionsBindingBase as FragmentObjectiveUploadDocumentBinding
import app.media.picker.GetContentContract
import app.dialog.ViewEffect
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import picker.SelectAll as DocumentPickerRequest
import picker.ExitSelection as ImagePickerRequest
import app.scanner.open.OpenScannerRequest
import scanning.ScannerContract

class UploadDocumentFragment :
    HiltFragment<UploadDocumentViewState, UploadDocumentViewIntent, UploadDocumentViewModel, FragmentObjectiveUploadDocumentBinding>(
        "io.dorvodex.objective.ui.upload.document.REQUEST_KEY",
        "io.dorvodex.objective.ui.upload.document.RESULT_KEY",
        UploadDocumentViewIntent::class
    ) {

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the getViewModel()
     * override below.
     */
    @get:JvmName("uploadViewModel") val viewModel: UploadDocumentViewModel by viewModels()
    override fun getViewModel() = viewModel

    /**
     * Launchers are registered in property initializers, so registration happens at construction,
     * before the fragment is created, as the Activity Result API requires.
     */
    private val documentLauncher = registerForActivityResult(ScannerContract()) { result ->
        viewModel.onScannerResult(result)
    }
    /**
     * A null result, such as a dismissed picker, is dropped and never reaches the view model.
     */
    private val mimeTypeLauncher = registerForActivityResult(GetContentContract()) { uri ->
        if (uri != null) viewModel.onContentResult(uri)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentObjectiveUploadDocumentBinding =
        FragmentObjectiveUploadDocumentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the base class has not set binding by this point.
        binding!!.apply {
            setHandlers() // the layout's one variable; it binds nothing (its value was dropped)
            // Ties binding observation to the view lifecycle, so updates stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner

            closeButton.setOnClickListener { viewModel.onCloseRequest() }
            scannerButton.setOnClickListener { viewModel.onScanDocument() }
            documentPickerButton.setOnClickListener { viewModel.onDocumentPickerRequest() }
            imagePickerButton.setOnClickListener { viewModel.onImagePickerRequest() }
        }
    }

    override fun observeViewEffect(effect: ViewEffect) {
        when (effect) {
            is DocumentPickerRequest -> {
                // PDF and JPEG picks share one launcher; only the MIME type argument differs, and
                // both end in onContentResult.
                mimeTypeLauncher.launch("application/pdf")
            }

            is ImagePickerRequest -> {
                mimeTypeLauncher.launch("image/jpeg")
            }

            is OpenScannerRequest -> {
                // The effect's content is the scanner contract input; the result goes to
                // onScannerResult.
                documentLauncher.launch(effect.content)
            }

            is EditNameViewEffect -> {
                // The edited name comes back through the shared listener of the base fragment
                setFragmentResultListener("io.dorvodex.objective.ui.upload.document.REQUEST_KEY", fragmentResultListener)

                val controller = findNavController()
                // Overrides the keys so the dialog answers under this fragment's keys, matching
                // the request key the listener above is registered for.
                val content = effect.content.copy(
                    requestKey = "io.dorvodex.objective.ui.upload.document.REQUEST_KEY",
                    resultKey = "io.dorvodex.objective.ui.upload.document.RESULT_KEY"
                )
                // showAppBar is forwarded from this fragment's arguments and is false when there
                // are none.
                val args = arguments
                controller.navigate(
                    R.id.action_edit_name_dialog,
                    bundleOf(
                        "content" to content,
                        "showAppBar" to (args?.getBoolean("showAppBar") ?: false)
                    )
                )
            }

            is BaseEffect.Exit -> {
                findNavController().popBackStack()
            }

            is SavedEffect -> {
                val controller = findNavController()
                val content = effect.content
                val args = arguments
                controller.navigate(
                    R.id.action_content_saved,
                    bundleOf(
                        "content" to content,
                        "showAppBar" to (args?.getBoolean("showAppBar") ?: false)
                    )
                )
            }
        }

        // The base class sees every effect after the cases above, including ones no branch
        // matched.
        super.observeViewEffect(effect)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
