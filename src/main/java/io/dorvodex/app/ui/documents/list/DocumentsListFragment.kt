/*
 * Binds the documents screen to DocumentsListViewModel. View setup wires listeners and a state
 * collector, then requests a refresh. observeViewEffect turns view-model effects into navigation,
 * scanner or picker launches, and sharing. Dialogs opened from here get this fragment's
 * REQUEST_KEY and RESULT_KEY copied into their content, so their answers come back to it. Picked
 * content is checked against MimeTypeModel before its display name is read and sent on as
 * EditContentAction.
 */
package io.dorvodex.app.ui.documents.list

import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.AbstractDocumentsListBinding
import app.binding.DocumentsListBinding
import app.dialog.ViewEffect
import app.documents.DocumentsAdapter
import app.media.picker.GetContentContract
import app.selrovex.android.R
import app.ui.listeners.DocumentsListActionListener
import app.ui.listeners.DocumentsListCallbacks
import app.ui.listeners.DocumentsListClickListener
import app.ui.listeners.DocumentsStateCollector
import app.ui.listeners.HiltBaseFragment
import app.ui.actions.DocumentsAction
import app.ui.listeners.SettingsClickListener
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.core.ui.buro.model.MimeTypeModel
import kotlinx.coroutines.launch
import picker.ExitSelection
import picker.SelectAll
import scanner.ScanRequest
import scanner.ScannerContent
import scanning.ScannerContract
import sharing.shareDocument

/**
 * The documents tab (screen_home): lists the user's documents, searches them, refreshes on pull and
 * sends row taps, the add button and dialog results to DocumentsListViewModel. The add-document sheet's
 * pick comes back as a dialog result and opens the scanner or the system picker; a picked file of a
 * supported type is named in the edit-name dialog (its save uploads it), any other type gets the
 * invalid-format dialog (DismissAction).
 */
class DocumentsListFragment : HiltBaseFragment<DocumentsListViewState, DocumentsListViewIntent, DocumentsListViewModel, AbstractDocumentsListBinding>(
    REQUEST_KEY, RESULT_KEY, DocumentsListViewIntent::class
) {
    val viewModel: DocumentsListViewModel by viewModels()
    /**
     * Every adapter event is cast to DocumentsListViewIntent before reaching the view model.
     */
    val adapter = DocumentsAdapter { viewModel.handleIntent(it as DocumentsListViewIntent) }
    /**
     * Both launchers are registered in property initialisers, before the fragment is created, as
     * the Activity Result API requires.
     */
    private val scannerLauncher = registerForActivityResult(ScannerContract(), DocumentsListCallbacks(this)::onActivityResult)
    private val contentLauncher = registerForActivityResult(GetContentContract()) { uri ->
        if (uri == null) return@registerForActivityResult
        val type = requireContext().contentResolver.getType(uri)
        // The resolver's type must equal some MimeTypeModel mediaType exactly; otherwise
        // DismissAction is sent and the file is never queried.
        if (MimeTypeModel.values().none { it.mediaType == type }) {
            viewModel.handleIntent(DocumentsListViewIntent.DocumentAction.DismissAction.INSTANCE)
            return@registerForActivityResult
        }
        // query may return null, in which case no intent is sent; use closes the cursor
        // afterwards.
        requireContext().contentResolver.query(uri, null, null, null, null)?.use {
            it.moveToFirst()
            val name = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            viewModel.handleIntent(DocumentsListViewIntent.DocumentAction.EditContentAction(uri.toString(), name))
        }
    }

    override fun viewModel() = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): AbstractDocumentsListBinding =
        DocumentsListBinding(null, inflater.inflate(R.layout.fragment_documents_list, container, false))

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = adapter
        // The refresh gesture and the secondary toolbar both use selector 1 of
        // DocumentsListActionListener; the main toolbar uses 0.
        binding.refreshLayout.setOnRefreshListener(DocumentsListActionListener(this, 1))
        // This callback decides whether the list can still scroll up, which controls when
        // pull-to-refresh may start.
        binding.refreshLayout.setOnChildScrollUpCallback(DocumentsListCallbacks(this))
        binding.toolbar.setOnMenuItemClickListener(DocumentsListActionListener(this, 0))
        binding.secondaryToolbar.setOnMenuItemClickListener(DocumentsListActionListener(this, 1))
        binding.toolbar.setNavigationOnClickListener(SettingsClickListener(this, 0))
        binding.floatingButton.setOnClickListener(DocumentsListClickListener(this, 0))
        binding.backButton.setOnClickListener(DocumentsListClickListener(this, 1))
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { DocumentsStateCollector(this@DocumentsListFragment).collect() }
        // A refresh is requested each time the view is created, so returning to this tab reloads
        // the list.
        viewModel.handleIntent(DocumentsListViewIntent.RefreshAction.INSTANCE)
    }

    /**
     * The picker effects only choose the MIME filter passed to GetContentContract, PDF for
     * SelectAll and images for ExitSelection; both picks end in contentLauncher's callback.
     * Effects not matched here fall through to the base fragment.
     */
    override fun observeViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is DocumentsAction.OpenDocumentsListMenu -> {
                // eventHandler runs before navigating to the menu and to the edit-name dialog, but
                // not before the saved screen.
                eventHandler()
                // copy replaces the content's keys with this screen's, so the menu's pick returns
                // here whatever keys the content was built with.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_documents_list_menu,
                    bundleOf("content" to viewEffect.content.copy(requestKey = REQUEST_KEY, resultKey = RESULT_KEY))
                )
            }
            is ScanRequest -> scannerLauncher.launch(ScannerContent.Empty)
            is SelectAll -> contentLauncher.launch("application/pdf")
            is ExitSelection -> contentLauncher.launch("image/*")
            is EditNameViewEffect -> {
                eventHandler()
                // The dialog answers under REQUEST_KEY and RESULT_KEY, as the menu does.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_edit_name_dialog,
                    bundleOf("content" to viewEffect.content.copy(requestKey = REQUEST_KEY, resultKey = RESULT_KEY), "showAppBar" to false)
                )
            }
            is SavedEffect -> NavHostFragment.findNavController(this).navigate(R.id.action_content_saved, bundleOf("content" to viewEffect.content))
            is DocumentsAction.ShareDocument -> shareDocument(viewEffect.document)
            else -> super.observeViewEffect(viewEffect)
        }
    }

    companion object {
        /**
         * The keys are package-qualified, so results for this screen don't mix with other screens'
         * results.
         */
        const val REQUEST_KEY = "io.dorvodex.app.ui.documents.list.REQUEST_KEY"
        const val RESULT_KEY = "io.dorvodex.app.ui.documents.list.RESULT_KEY"
        @JvmField val INITIAL_STATE = 0
    }
}
