/*
 * Handles the document viewer's signature intents on the same view model type that
 * DocumentViewerPresenter uses. bindObserver must run before any event arrives, because
 * viewModel() throws while nothing is bound. Idle, Discard, CreatedSignature, StoreSignature and
 * Skip each launch a coroutine object in the view model scope; each holds this presenter and
 * reaches its use cases, repository and mappers through it. FilterSignature, PickSignature and
 * ScanSignature only send a SignatureAction effect. The filter and scan effects need a document in
 * the current state and carry a CreateDocumentFactory built from it.
 */
package app.documents.delegates;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;
import app.dialog.ViewState;

import app.document.CreateDocumentFactory;

import app.documents2.DocumentEntity;

import signature.data.SignatureRepository;

import app.mapping.Mapper;

import signeddocument.SignedDocumentMapper;
import app.signature.model.SignatureAction;

import app.viewer.DocumentViewerObserver;

import buro.mapper.DocumentModelToEntityMapper;

import domain.usecase.document.CreateSignedDocumentUseCase;
import domain.usecase.document.CancelSignedDocumentUseCase;
import domain.usecase.document.UploadSignedDocumentUseCase;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState;
import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;
import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import androidx.lifecycle.ViewModelKt;
import survey.signature.SignatureUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SignatureViewerPresenter implements ViewModelOwner<DocumentViewerViewState, DocumentViewerViewIntent>, DocumentViewerObserver {
    /**
     * Null until bindObserver runs, and read through viewModel() so an early access fails clearly.
     */
    public BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel;
    public final SignatureRepository fileRepository;
    public final SignatureUseCase signatureStore;
    /**
     * Despite its name, this holds the use case that cancels a signed document.
     */
    public final CancelSignedDocumentUseCase signatureUseCase;
    /**
     * Despite its name, this holds the upload use case for signed documents.
     */
    public final UploadSignedDocumentUseCase editDocumentUseCase;
    public final CreateSignedDocumentUseCase documentUseCase;
    /**
     * Builds upload parameters from the whole viewer state; the constructor fills it from
     * SignedDocumentMapper.
     */
    public final Mapper<DocumentViewerViewState, UploadSignedDocumentUseCase.Params> signatureMapper;
    /**
     * Maps a DocumentModel to a DocumentEntity; the constructor fills it from
     * DocumentModelToEntityMapper.
     */
    public final Mapper<DocumentModel, DocumentEntity> documentMapper;

    @Override
    public final BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel() {
        // With no bound view model this throws UninitializedPropertyAccessException, so the throw
        // null below is never reached.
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
     * Must be called before any event is handled. A later call replaces the view model, and later
     * launches then use the new one's scope.
     */
    @Override
    public final void bindObserver(BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * Branches on the concrete signature intent; an intent that matches no branch is ignored.
     */
    @Override
    public final void onViewerEvent(DocumentViewerViewIntent.Signature viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof DocumentViewerViewIntent.Signature.Idle) {
            // Idle carries no data and starts CancelSignedDocumentCoroutine with only this
            // presenter.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelSignedDocumentCoroutine(this, null));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.Discard) {
            // Discard also carries no data and starts CheckAvailableSignatureCoroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckAvailableSignatureCoroutine(this, null));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.CreatedSignature) {
            DocumentViewerViewIntent.Signature.CreatedSignature created = (DocumentViewerViewIntent.Signature.CreatedSignature) viewIntent;
            // The created-signature intent is passed whole to OpenSignedDocumentCoroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenSignedDocumentCoroutine(this, created, null));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.FilterSignature) {
            DocumentViewerViewIntent.Signature.FilterSignature filter = (DocumentViewerViewIntent.Signature.FilterSignature) viewIntent;
            // Throws if the state holds no document. The same document is read twice, once for the
            // content and once for the factory.
            DocumentModel document = ((DocumentViewerViewState) this.getState()).getDocument();
            Intrinsics.checkNotNull(document);
            DocumentModel currentDocument = ((DocumentViewerViewState) this.getState()).getDocument();
            Intrinsics.checkNotNull(currentDocument);
            CreateDocumentFactory factory = new CreateDocumentFactory(currentDocument);
            // Besides the document and factory, the filter content carries the content URI taken
            // from the intent.
            SignatureFilterContent content = new SignatureFilterContent("", "", document, filter.contentUri, false, factory, null);
            ViewModelOwner.ViewModelSenders.sendEffect(this, new SignatureAction.FilterSignature(content));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.PickSignature) {
            // PickSignature needs no state: it sends the shared Completed effect.
            ViewModelOwner.ViewModelSenders.sendEffect(this, SignatureAction.Completed.INSTANCE);
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.ScanSignature) {
            DocumentModel document = ((DocumentViewerViewState) this.getState()).getDocument();
            Intrinsics.checkNotNull(document);
            DocumentModel currentDocument = ((DocumentViewerViewState) this.getState()).getDocument();
            Intrinsics.checkNotNull(currentDocument);
            CreateDocumentFactory factory = new CreateDocumentFactory(currentDocument);
            // Built like the filter content but without a content URI.
            RenneNorContent content = new RenneNorContent("", "", document, false, factory, null);
            ViewModelOwner.ViewModelSenders.sendEffect(this, new SignatureAction.ScanSignature(content));
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.StoreSignature) {
            // The store intent is passed whole to the save coroutine.
            SaveSignatureCoroutine storeSignature = new SaveSignatureCoroutine(this, (DocumentViewerViewIntent.Signature.StoreSignature) viewIntent, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, storeSignature);
        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature.Skip) {
            // Skip carries no data; the upload coroutine gets only this presenter.
            UploadSignedDocumentCoroutine uploadSignedDocument = new UploadSignedDocumentCoroutine(this, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadSignedDocument);
        }
    }

    /**
     * Unlike DocumentViewerPresenter, no argument is null-checked here. The concrete mappers are
     * stored under their Mapper interface types.
     */
    public SignatureViewerPresenter(SignatureRepository fileRepository, SignatureUseCase signatureStore, CancelSignedDocumentUseCase signatureUseCase, UploadSignedDocumentUseCase editDocumentUseCase, CreateSignedDocumentUseCase documentUseCase, SignedDocumentMapper signatureMapper, DocumentModelToEntityMapper documentMapper) {
        super();
        this.fileRepository = fileRepository;
        this.signatureStore = signatureStore;
        this.signatureUseCase = signatureUseCase;
        this.editDocumentUseCase = editDocumentUseCase;
        this.documentUseCase = documentUseCase;
        this.signatureMapper = signatureMapper;
        this.documentMapper = documentMapper;
    }

}
