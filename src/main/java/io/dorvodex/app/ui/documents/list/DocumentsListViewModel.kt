/*
 * Drives the documents list screen by turning each DocumentsListViewIntent into a state change, a
 * launched coroutine or a one-shot effect such as a dialog, message or menu. Screen state is a
 * DocumentsListViewState held by the AppStateViewModel base; it is replaced by copies through
 * setState, and effects leave through postEffect. Loading always goes through fetchDocuments,
 * which reads the query from the current state and maps the fetched entities to models. Document
 * actions that need a file on the device go through ensureLocalDocument, which runs the action
 * only for local documents and otherwise shows a message or dialog.
 */
package io.dorvodex.app.ui.documents.list

import app.ui.actions.DocumentsAction
import androidx.lifecycle.viewModelScope
import app.selrovex.android.R
import app.common.model.TriState
import ui.buro.content.DocumentContentFactory
import domain.usecase.document.DocumentFetchUseCase
import domain.usecase.document.UpdateUserDocumentNameUseCase as DocumentRenameUseCase
import domain.usecase.document.DocumentShareUseCase
import domain.usecase.document.GetDocumentsUseCase as FetchDocumentsUseCase
import app.ui.messages.basicMessage
import app.documents.upload.DocumentToIntentMapper
import app.documents.upload.UploadContentCoroutine
import io.dorvodex.app.ui.documents.list.menu.model.DocumentsListMenuContent
import io.dorvodex.core.ui.base.effects.BaseEffect.DisplayMessage
import io.dorvodex.core.ui.base.effects.BaseEffect.OpenDialog
import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect
import io.dorvodex.core.ui.buro.model.DocumentModel
import io.dorvodex.core.ui.buro.model.StorageStatusModel
import io.dorvodex.core.ui.common.Content
import io.dorvodex.notification.ui.notifications.model.NotificationsStateModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.listeners.NotificationsStateCollector
import buro.mapper.DocumentEntityToModelMapper
import buro.mapper.DocumentModelToEntityMapper
import app.mapping.Mapper
import dialogcontent.ContentTextBuilderKt
import app.dialog.AppStateViewModel
import app.data.entity.NotificationsStateEntity
import picker.ExitSelection
import picker.SelectAll
import scan.Source
import scanner.ScanRequest
import storage.DocumentsStorageRepository
import app.state.usecase.AppStateUseCase
import app.state3.AppState
import io.dorvodex.core.ui.base.model.AppStateModel
import tutorial.TutorialDisplayedMarker
import tutorial.TutorialDisplayedQuery
import app.documents.usecases.DeleteSingleUserDocumentUseCase
import app.documents.usecases.UploadLocalFileContentUseCase

class DocumentsListViewModel(
    val documentsRepository: TutorialDisplayedQuery,
    val documentsStore: TutorialDisplayedMarker,
    val fetchDocumentsUseCase: FetchDocumentsUseCase,
    val documentsSource: DocumentShareUseCase,
    val observeDocumentsUseCase: DocumentRenameUseCase,
    val renameDocumentUseCase: UploadLocalFileContentUseCase,
    val documentUseCase: DocumentFetchUseCase,
    val deleteSingleUserDocumentUseCase: DeleteSingleUserDocumentUseCase,
    val storageRepository: DocumentsStorageRepository,
    val documentEntityToDocumentModelMapper: DocumentEntityToModelMapper,
    val documentModelToDocumentEntityMapper: DocumentModelToEntityMapper,
    val notificationsStateEntityToNotificationsStateModelMapper: Mapper<NotificationsStateEntity, NotificationsStateModel>,
    val dialogProvider: DocumentContentFactory,
    typedHolder: AppStateUseCase,
    appStateEntityToAppStateModelMapper: Mapper<AppState, AppStateModel>
) : AppStateViewModel<DocumentsListViewState, DocumentsListViewIntent>(typedHolder, appStateEntityToAppStateModelMapper) {

    /**
     * Holds the last applied search text. handleIntent compares each trimmed incoming query with
     * this value and launches an update only when they differ. It starts empty, like the query in
     * the initial state.
     */
    val searchQueryFlow = MutableStateFlow("")
    /**
     * The fetch now running, kept so the next fetchDocuments call can cancel it before starting a
     * new one.
     */
    var fetchJob: Job? = null

    init {
        // Both collectors run in viewModelScope, so they start with the view model and stop when
        // it is cleared.
        viewModelScope.launch { ObserveQueryCoroutine(this@DocumentsListViewModel)() }
        viewModelScope.launch { NotificationsStateCollector(this@DocumentsListViewModel).collect() }
    }

    override fun createInitialState(): DocumentsListViewState =
        DocumentsListViewState.EMPTY

    /**
     * The state is read inside the coroutine, so the fetch uses whatever query is stored when it
     * runs, not when it is called.
     */
    fun fetchDocuments() {
        // Cancelling first means an older fetch cannot finish after a newer one and overwrite its
        // list with results for a stale query.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The loading flag is set before the use case runs, and both the success and failure
            // paths clear it.
            setState(state.copy(loading = true))
            runCatching {
                // A blank query such as "  " is sent as null rather than as text.
                val query = state.query.takeIf { it.isNotBlank() }
                fetchDocumentsUseCase.execute(
                    FetchDocumentsUseCase.Params(query = query)
                )
            }.onSuccess { list ->
                setState(
                    state.copy(
                        started = true,
                        loading = false,
                        documents = documentEntityToDocumentModelMapper.mapAll(list) as List<DocumentModel>
                    )
                )
            }.onFailure {
                // On failure the list is emptied and started is still set. With a blank query,
                // noUserDocuments then becomes true, so an error looks the same as having no
                // documents.
                setState(
                    state.copy(started = true, loading = false, documents = emptyList())
                )
            }
        }
    }

    /**
     * Each branch either posts an effect at once or launches a coroutine in viewModelScope and
     * returns without waiting for it.
     */
    override fun handleIntent(viewIntent: DocumentsListViewIntent) {
        when (viewIntent) {
            is DocumentsListViewIntent.RefreshAction -> {
                // Only TRUE fetches directly; both FALSE and UNDEFINED launch the tutorial check
                // first.
                when (state.tutorialDisplayed) {
                    TriState.TRUE -> fetchDocuments()
                    else -> viewModelScope.launch { CheckTutorialDisplayedCoroutine(this@DocumentsListViewModel)() }
                }
            }

            is DocumentsListViewIntent.DocumentAction -> {
                // Rename, edit, dismiss and confirm-delete only post an effect. Download, name
                // update, upload and delete launch coroutines. View and share are gated on where
                // the file is stored.
                when (viewIntent) {
                    is DocumentsListViewIntent.DocumentAction.DownloadAction -> {
                        viewModelScope.launch { OpenDocumentIntentCoroutine(this@DocumentsListViewModel, viewIntent)() }
                    }

                    is DocumentsListViewIntent.DocumentAction.RenameAction ->
                        postEffect(
                            EditNameViewEffect(
                                EditDocumentContent(
                                    document = viewIntent.document,
                                    name = viewIntent.document.name,
                                    save = DocumentIntentMapper.INSTANCE as (DocumentModel) -> Any
                                )
                            )
                        )

                    is DocumentsListViewIntent.DocumentAction.UpdateNameAction -> {
                        viewModelScope.launch { UpdateDocumentNameIntentCoroutine(this@DocumentsListViewModel, viewIntent)() }
                    }

                    is DocumentsListViewIntent.DocumentAction.ViewAction -> {
                        // The screen-opening handler runs only once ensureLocalDocument finds the
                        // document stored locally.
                        ensureLocalDocument(viewIntent.document, ShowDocumentScreenHandler(this) as (DocumentModel) -> Unit)
                    }

                    is DocumentsListViewIntent.DocumentAction.EditContentAction ->
                        postEffect(
                            EditNameViewEffect(
                                EditDocumentContent(
                                    name = viewIntent.name,
                                    document = DocumentModel.EMPTY.copy(fileUri = viewIntent.contentUri),
                                    save = DocumentToIntentMapper.INSTANCE as (DocumentModel) -> Any
                                )
                            )
                        )

                    is DocumentsListViewIntent.DocumentAction.DismissAction ->
                        postEffect(OpenDialog(dialogProvider.getPlaceholderContent()))

                    is DocumentsListViewIntent.DocumentAction.UploadContentAction ->
                        viewModelScope.launch { UploadContentCoroutine(this@DocumentsListViewModel, viewIntent)() }

                    is DocumentsListViewIntent.DocumentAction.ConfirmDeleteAction ->
                        postEffect(
                            OpenDialog(dialogProvider.getDocumentDetailContent(viewIntent.document))
                        )

                    is DocumentsListViewIntent.DocumentAction.DeleteAction ->
                        viewModelScope.launch { RemoveDocumentIntentCoroutine(this@DocumentsListViewModel, viewIntent)() }

                    is DocumentsListViewIntent.DocumentAction.ShareAction ->
                        ensureLocalDocument(viewIntent.document, OpenDocumentHandler(this) as (DocumentModel) -> Unit)
                }
            }

            is DocumentsListViewIntent.SelectionAction -> {
                // ClearSelectionAction opens the menu. The other selection actions map to one
                // effect each, and an unmatched subtype gives null, so nothing is posted.
                when (viewIntent) {
                    is DocumentsListViewIntent.SelectionAction.ClearSelectionAction -> {
                        // Each menu button carries the intent that is sent back when it is tapped.
                        // For example, the scanner button sends ToggleSelectionAction, which the
                        // branch below turns into a ScanRequest.
                        DocumentsListMenuContent(
                            title = Content.Text(R.string.upload_document_objective_title),
                            message = Content.Text(R.string.upload_document_objective_message),
                            buttonOpenScanner = Content.Button(
                                resId = R.string.btn_start_scanner,
                                iconResourceId = R.drawable.ic_camera,
                                action = DocumentsListViewIntent.SelectionAction.ToggleSelectionAction.INSTANCE
                            ),
                            buttonOpenDocumentPicker = Content.Button(
                                resId = R.string.btn_pick_document,
                                iconResourceId = R.drawable.ic_document,
                                action = DocumentsListViewIntent.SelectionAction.SelectAllAction.INSTANCE
                            ),
                            buttonOpenImagePicker = Content.Button(
                                resId = R.string.btn_pick_picture,
                                iconResourceId = R.drawable.ic_image,
                                action = DocumentsListViewIntent.SelectionAction.ExitSelectionAction.INSTANCE
                            )
                        ).let { postEffect(DocumentsAction.OpenDocumentsListMenu(it)) }
                    }

                    else -> when (viewIntent) {
                        is DocumentsListViewIntent.SelectionAction.SelectAllAction ->
                            SelectAll

                        is DocumentsListViewIntent.SelectionAction.ExitSelectionAction ->
                            ExitSelection

                        is DocumentsListViewIntent.SelectionAction.ToggleSelectionAction ->
                            ScanRequest(source = Source.DEFAULT)

                        else -> null
                    }?.let(::postEffect)
                }
            }

            is DocumentsListViewIntent.UpdateQueryAction -> {
                // Example: if the stored value is "cat" and the user types " cat ", the trimmed
                // texts match and no coroutine is launched.
                if (viewIntent.query.trim() != searchQueryFlow.value) {
                    viewModelScope.launch { SearchQueryUpdateCoroutine(this@DocumentsListViewModel, viewIntent)() }
                }
            }

            // This branch matches by equality with the singleton CloseSearchAction instance, not
            // by type.
            DocumentsListViewIntent.SearchModeAction.CloseSearchAction.INSTANCE -> {
                viewModelScope.launch { MarkTutorialDisplayedCoroutine(this@DocumentsListViewModel)() }
            }
        }
    }

    /**
     * Works as a gate for actions that need the file on the device. For example, share on a REMOTE
     * document opens the document dialog instead of sharing.
     */
    fun ensureLocalDocument(
        model: DocumentModel,
        onLocal: (DocumentModel) -> Unit
    ) {
        when (model.storageStatus) {
            StorageStatusModel.LOCAL ->
                onLocal(model)

            // While the file is downloading, a message is shown and onLocal is not called.
            StorageStatusModel.DOWNLOADING -> DisplayMessage(
                basicMessage { title = ContentTextBuilderKt.buildText(DownloadingMessageText.INSTANCE as (dialogcontent.TextBuilder) -> Unit) }
            ).let(::postEffect)

            // For a remote document, the dialog from dialogProvider is posted and the action is
            // not run.
            StorageStatusModel.REMOTE ->
                postEffect(OpenDialog(dialogProvider.getDocumentContent(model)))

            else -> Unit
        }
    }

    /**
     * Every effect in this class passes through here to the base setEffect.
     */
    private fun postEffect(effect: app.dialog.ViewEffect) = setEffect(effect)
}
