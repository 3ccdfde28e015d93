/*
 * Shows a document and turns user actions into intents for DocumentViewerViewModel, then carries
 * out the effects the view model sends back. Toolbar items, system back and the toolbar's
 * navigation arrow become intents. Effects start the storage permission request, the image picker,
 * sharing, or navigation to the scan, filter, menu and rename screens. Before each navigation the
 * outgoing content gets this fragment's request and result keys and the result listener is
 * registered, so answers return here. An error state is logged, Back is sent and a generic error
 * is shown.
 */
package io.dorvodex.app.ui.documents.viewer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.selrovex.android.R
import io.dorvodex.app.ui.menu.effect.OpenBottomSheetMenu
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent.Close
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent.Back
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent.Signature
import kotlinx.coroutines.launch
import base.BaseIntentFragment
import app.binding.AbstractDocumentViewerBinding as FragmentDocumentViewerBinding
import app.di.ActionScreenMore
import app.dialog.ViewEffect
import errors.showGenericError
import sharing.shareDocument
import app.signature.model.SignatureAction
import buro.remote.LocalFileDataSource
import java.io.FileNotFoundException

class DocumentViewerFragment :
    BaseIntentFragment<DocumentViewerViewIntent>(
        REQUEST_KEY,
        RESULT_KEY,
        DocumentViewerViewIntent::class,
    ) {
    override val viewModel: DocumentViewerViewModel by viewModels()

    /**
     * Enabled from the start, so system back sends Close to the view model instead of popping the
     * stack; this fragment pops itself only on the Exit effect.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleIntent(Close.instance)
            }
        }

    /**
     * Second step of the signature-image path, after the Completed effect asks for
     * READ_EXTERNAL_STORAGE. On denial nothing happens and the picker stays closed. Using
     * documentPickerLauncher, declared below, is fine because this callback runs only once a
     * result arrives.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                documentPickerLauncher.launch(IMAGE_PICKER_INTENT)
            }
        }

    /**
     * Third step: receives the document chosen in the picker opened with IMAGE_PICKER_INTENT.
     */
    private val documentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result that carries no intent, as when the picker is dismissed, ends here before
            // the result code is checked.
            val intent = it.data ?: return@registerForActivityResult

            if (it.resultCode == Activity.RESULT_OK) {
                // Also stops if the returned intent carries no URI; only a successful pick with a
                // URI reaches the view model, as a file:// URI of its copy (the filter view reads a file).
                val contentUri = intent.data ?: return@registerForActivityResult
                // The copy runs in a coroutine on the fragment's lifecycle scope, so it is
                // cancelled if the fragment is destroyed.
                lifecycleScope.launch {
                    try {
                        // The content URI is copied to a local file first, and only the copy's URI
                        // is sent.
                        viewModel.handleIntent(Signature.FilterSignature(LocalFileDataSource(requireContext()).saveContentFile(contentUri.toString()).fileUri))
                    } catch (e: FileNotFoundException) {
                        logE("Failed to get content uri", e)
                    } catch (e: NoSuchElementException) {
                        // A picture of a type outside MimeType (a GIF, say) is dropped as well.
                        logE("Unsupported content type", e)
                    }
                }
            }
        }

    /**
     * Each time the fragment reaches RESUMED, Discard is sent, including when it comes back from
     * the picker or a pushed screen. repeatOnLifecycle starts the block again on every later
     * resume.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.handleIntent(Signature.Discard.instance)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when a new view is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        with(binding as FragmentDocumentViewerBinding) {
            // The layout binds to the view model, and setting lifecycleOwner lets its LiveData
            // expressions update while the view is alive.
            setViewModel(this@DocumentViewerFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner

            this@DocumentViewerFragment.viewModel.stateLiveData.observe(viewLifecycleOwner) {
                // Only ErrorState needs the fragment; every other state falls through to Unit.
                when (it) {
                    is DocumentViewerViewState.ErrorState -> {
                        logE("Error", it.error)

                        // Back is sent first, then the generic error is shown for this fragment.
                        this@DocumentViewerFragment.viewModel.handleIntent(Back.instance)
                        showGenericError(this@DocumentViewerFragment)
                    }
                    else -> Unit
                }
            }

            // Returning true marks the item as consumed; false, for unknown ids, leaves it to
            // other handlers.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_action_share) {
                    this@DocumentViewerFragment.viewModel.handleIntent(DocumentViewerViewIntent.Request.Save.instance)
                    return@setOnMenuItemClickListener true
                } else if (it.itemId == R.id.menu_action_signature) {
                    // Signature and more both send the same intent, Outcome.Completed.
                    this@DocumentViewerFragment.viewModel.handleIntent(DocumentViewerViewIntent.Outcome.Completed.instance)
                    return@setOnMenuItemClickListener true
                } else if (it.itemId == R.id.menu_action_more) {
                    this@DocumentViewerFragment.viewModel.handleIntent(DocumentViewerViewIntent.Outcome.Completed.instance)
                    return@setOnMenuItemClickListener true
                } else if (it.itemId == R.id.action_done || it.itemId == R.id.action_cancel) {
                    // done uploads the signed copy, cancel drops it
                    this@DocumentViewerFragment.viewModel.handleIntent(if (it.itemId == R.id.action_done) Signature.Skip.instance else Signature.Idle.instance)
                    return@setOnMenuItemClickListener true
                } else {
                    false
                }
            }
            // The arrow goes through the dispatcher, so the enabled callback above handles it
            // exactly like system back.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDocumentViewerBinding.inflate(inflater, container, false)

    override fun handleEffect(effect: ViewEffect) {
        when (effect) {
            is SignatureAction ->
                when (effect) {
                    is SignatureAction.Completed -> {
                        // The picker is opened from permissionLauncher, and only when the
                        // permission is granted.
                        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    is SignatureAction.ShareDocument -> {
                        // Hands the effect's document to the sharing helper.
                        shareDocument(effect.document)
                    }
                    is SignatureAction.ScanSignature -> {
                        val content =
                            effect.content.copy(
                                requestKey = REQUEST_KEY,
                                resultKey = RESULT_KEY,
                            )

                        // The listener is registered before navigating so the result posted under
                        // REQUEST_KEY reaches this fragment. Registering again for the same key
                        // replaces the earlier listener, so repeated navigations keep a single
                        // listener.
                        setFragmentResultListener(REQUEST_KEY, resultListener)
                        findNavController().navigate(
                            R.id.scan_signature_graph,
                            bundleOf("content" to content),
                        )
                    }
                    is SignatureAction.FilterSignature -> {
                        // Same pattern as ScanSignature, but the content goes to the filter graph.
                        val content =
                            effect.content.copy(
                                requestKey = REQUEST_KEY,
                                resultKey = RESULT_KEY,
                            )

                        setFragmentResultListener(REQUEST_KEY, resultListener)
                        findNavController().navigate(
                            R.id.filter_signature_graph,
                            bundleOf("content" to content),
                        )
                    }
                    else -> Unit
                }

            is OpenBottomSheetMenu -> {
                val content =
                    effect.content.copy(
                        requestKey = REQUEST_KEY,
                        resultKey = RESULT_KEY,
                    )

                setFragmentResultListener(REQUEST_KEY, resultListener)
                // Unlike the other screens, the menu is reached through the ActionScreenMore
                // directions object instead of a destination id and bundle.
                findNavController().navigate(
                    ActionScreenMore(content),
                )
            }
            is EditNameViewEffect -> {
                val content =
                    effect.content.copy(
                        requestKey = REQUEST_KEY,
                        resultKey = RESULT_KEY,
                    )

                setFragmentResultListener(REQUEST_KEY, resultListener)
                // showAppBar is forwarded from this fragment's arguments and is false when
                // arguments are null or lack the key.
                findNavController().navigate(
                    R.id.action_edit_name_dialog,
                    bundleOf(
                        "content" to content,
                        "showAppBar" to (arguments?.getBoolean("showAppBar") ?: false),
                    ),
                )
            }
            is BaseEffect.Exit -> {
                // The view model's Exit effect is the point where the fragment actually leaves the
                // back stack.
                findNavController().popBackStack()
            }
            else -> super.handleEffect(effect)
        }
    }

    companion object {
        /**
         * Both keys are passed to the base class and stamped onto every outgoing content, so
         * results from the screens opened here come back under them.
         */
        const val REQUEST_KEY = "app.selrovex.android.ui.document.viewer.REQUEST_KEY"
        const val RESULT_KEY = "app.selrovex.android.ui.document.viewer.RESULT_KEY"

        // Lets the user pick an image file for the signature
        val IMAGE_PICKER_INTENT =
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream.
                // This single Intent instance is reused on every launch.
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }
    }
}
