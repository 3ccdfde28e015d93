/*
 * Handles document viewer request intents by turning each one into either a one-off UI effect or a
 * coroutine launched in the bound view model's scope. bindPresenter must run first, because every
 * state read, effect and launch goes through viewModel(), which throws while no view model is
 * bound. Dismiss sends an edit-name effect for the current document. Reload opens a delete
 * confirmation dialog whose action sends Cancel back. Cancel, Save, Update and Fetch each start an
 * action object that holds this presenter and so reaches the use cases and mappers kept in its
 * fields.
 */
package app.documents.delegates;

import app.selrovex.android.R;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;
import app.dialog.ViewState;

import app.documents.usecases.DeleteSingleUserDocumentUseCase;

import app.documents2.DocumentEntity;

import buro.mapper.DocumentEntityToModelMapper;
import buro.mapper.DocumentModelToEntityMapper;

import app.mapping.Mapper;


import domain.usecase.document.UpdateUserDocumentNameUseCase;
import domain.usecase.document.DocumentShareUseCase;
import domain.usecase.document.GetDocumentByIdUseCase;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent;
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import androidx.lifecycle.ViewModelKt;
import ports.StubPort;

import stub.bindings.StubAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DocumentViewerPresenter implements ViewModelOwner<DocumentViewerViewState, DocumentViewerViewIntent>, app.viewer.DocumentViewerPresenter {
    /**
     * Declared as the port type but filled from a StubAdapter, which the Reload branch casts it
     * back to.
     */
    public final StubPort deleteDocumentUseCase;
    public final DeleteSingleUserDocumentUseCase deleteSingleUserDocumentUseCase;
    /**
     * Null until bindPresenter runs. It is read through viewModel(), so an access before binding
     * fails with a clear error.
     */
    public BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel;
    /**
     * Despite its name, this holds the rename use case for user documents.
     */
    public final UpdateUserDocumentNameUseCase documentRepository;
    /**
     * Despite its name, this maps a DocumentModel to a DocumentEntity; the constructor fills it
     * from DocumentModelToEntityMapper.
     */
    public final Mapper<DocumentModel, DocumentEntity> documentToModelMapper;
    public final DocumentShareUseCase signatureRepository;
    /**
     * Maps a DocumentEntity back to a DocumentModel; the constructor fills it from
     * DocumentEntityToModelMapper.
     */
    public final Mapper<DocumentEntity, DocumentModel> modelToDocumentMapper;
    public final GetDocumentByIdUseCase storageRepository;

    @Override
    public final BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel() {
        // Works like a Kotlin lateinit read: with no bound view model it throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delegating");
            throw null;
        }
        return current;
    }

    /**
     * Returns the state held by the bound view model and throws if none is bound.
     */
    public final DocumentViewerViewState getState() {
        return this.viewModel().state;
    }

    public final void dispatch(ViewState state) {
        // The cast throws ClassCastException for any other ViewState type, before anything is
        // sent.
        DocumentViewerViewState newState = (DocumentViewerViewState) state;
        ViewModelOwner.ViewModelSenders.sendState(this, newState);
    }

    /**
     * Must be called before any intent is handled. A later call replaces the view model, and later
     * launches then use the new one's scope.
     */
    @Override
    public final void bindPresenter(BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }


    /**
     * Branches on the concrete request subtype; a request that matches no branch is ignored.
     */
    @Override
    public final void handleIntent(DocumentViewerViewIntent.Request viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof DocumentViewerViewIntent.Request.Dismiss) {
            // Dismiss needs a loaded document: checkNotNull throws if the state holds none.
            DocumentModel document = ((DocumentViewerViewState) this.getState()).getDocument();
            Intrinsics.checkNotNull(document);
            String name = document.getName();
            DocumentModel currentDocument = ((DocumentViewerViewState) this.getState()).getDocument();
            Intrinsics.checkNotNull(currentDocument);
            // The edit content carries the current name, the document and
            // OpenDocumentIntentMapper, which turns a document into an Update request that this
            // method handles.
            EditDocumentContent content = new EditDocumentContent("", "", name, currentDocument, false, OpenDocumentIntentMapper.INSTANCE, null);
            ViewModelOwner.ViewModelSenders.sendEffect(this, new EditNameViewEffect(content));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Request.Reload) {
            ((StubAdapter) this.deleteDocumentUseCase).getClass();
            // Reload shows a confirmation dialog; its Cancel action is the request that starts
            // deletion.
            // 2131165377: drawable shown in the delete confirmation dialog
            MultiPurposeContent content = new MultiPurposeContent("", "", new MultiPurposeContent.DialogText(R.string.delete_document_confirmation_dialog_title, null), new MultiPurposeContent.DialogText(R.string.delete_document_confirmation_dialog_message, null), new MultiPurposeContent.DialogButton(R.string.delete_document_confirmation_dialog_positive_button_text, null), new MultiPurposeContent.DialogButton(R.string.delete_document_confirmation_dialog_negative_button_text, null), new MultiPurposeContent.DialogActions(DocumentViewerViewIntent.Request.Cancel.instance, null, null), new MultiPurposeContent.DialogImage(2131165377, null, null), MultiPurposeContent.DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED, false, null);
            // The effect only shows the dialog, which is flagged as requiring user confirmation;
            // nothing is deleted in this branch.
            ViewModelOwner.ViewModelSenders.sendEffect(this, new BaseEffect.OpenDialog(content));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Request.Cancel) {
            // Deletion runs in the view model scope, so it is cancelled if that view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentDeleteAction(this, null));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Request.Save) {
            // Save carries no data; the share action reads what it needs from this presenter.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentShareAction(this, null));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Request.Update) {
            DocumentViewerViewIntent.Request.Update update = (DocumentViewerViewIntent.Request.Update) viewIntent;
            // The Update request is passed whole to LoadDocumentAction, together with this
            // presenter.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDocumentAction(this, update, null));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Request.Fetch) {
            DocumentViewerViewIntent.Request.Fetch fetch = (DocumentViewerViewIntent.Request.Fetch) viewIntent;
            // The Fetch request is passed whole to ViewIntentErrorAction.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewIntentErrorAction(this, fetch, null));
        }
    }

    /**
     * Only deleteSingleUserDocumentUseCase is null-checked; the other arguments are stored as
     * given. Each mapper lands in the field whose types match it, whatever that field is called.
     */
    public DocumentViewerPresenter(StubAdapter deleteDocumentUseCase, DeleteSingleUserDocumentUseCase deleteSingleUserDocumentUseCase, UpdateUserDocumentNameUseCase documentRepository, DocumentShareUseCase signatureRepository, GetDocumentByIdUseCase storageRepository, DocumentModelToEntityMapper documentToModelMapper, DocumentEntityToModelMapper modelToDocumentMapper) {
        Intrinsics.checkNotNullParameter(deleteSingleUserDocumentUseCase, "deleteSingleUserDocumentUseCase");


        this.deleteDocumentUseCase = deleteDocumentUseCase;
        this.deleteSingleUserDocumentUseCase = deleteSingleUserDocumentUseCase;
        this.documentRepository = documentRepository;
        this.signatureRepository = signatureRepository;
        this.storageRepository = storageRepository;
        this.documentToModelMapper = documentToModelMapper;
        this.modelToDocumentMapper = modelToDocumentMapper;
    }


}
