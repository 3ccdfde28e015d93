/*
 * Runs the document viewer screen as a view model that turns view intents into states and one-shot
 * effects. The constructor reads a document or a document id from the saved state. It then either
 * shows the document at once or asks for it to be fetched. Request intents go to the injected
 * presenter and Signature intents go to the injected observer; both delegates receive this view
 * model when it binds itself during construction. The other intents are handled here, mainly
 * building the filtered bottom-sheet action menu when an outcome completes and restoring the idle
 * state on Back through ResetViewModelCoroutine.
 */
package io.dorvodex.app.ui.documents.viewer;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.selrovex.android.R;


import app.state.usecase.AppStateUseCase;

import io.dorvodex.app.ui.menu.effect.OpenBottomSheetMenu;
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.core.ui.buro.model.DocumentAction;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.core.ui.buro.model.MimeTypeModel;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.mapping.Mapper;

import stub.bindings.StubBinding;

import ports.StubPortB;

import app.signature.model.SignatureResult;

import app.viewer.DocumentViewerObserver;
import app.viewer.DocumentViewerPresenter;

import app.dialog.AppStateViewModel;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

/**
 * Implements the presenter and observer interfaces itself and forwards each of those calls to the
 * injected delegate of the same interface.
 */
public final class DocumentViewerViewModel extends AppStateViewModel implements DocumentViewerPresenter, DocumentViewerObserver {

    public final StubPortB resourceProvider;

    /**
     * Delegate that receives every Request intent and the bindPresenter call.
     */
    public final DocumentViewerPresenter presenter;

    /**
     * Delegate that receives every Signature intent and the bindObserver call.
     */
    public final DocumentViewerObserver observer;

    /**
     * Takes the two delegates, the saved state with the optional document and document_id keys,
     * and the app-state use case and mapper, which go straight to the base class.
     */
    public DocumentViewerViewModel(
        final StubBinding documentViewerResourceProvider,
        final DocumentViewerPresenter documentViewerIntentHandler,
        final DocumentViewerObserver documentViewerEffectHandler,
        final SavedStateHandle savedStateHandle,
        final AppStateUseCase typedHolder,
        final Mapper appStateEntityToAppStateModelMapper
    ) {

        super(typedHolder, appStateEntityToAppStateModelMapper);

        final DocumentModel document;
        // The document key wins over document_id: when both are present, the stored document is
        // shown and no fetch is made.
        if (savedStateHandle.contains("document")) {
            // The check is on the DocumentModel class, not on the stored value, so it passes on
            // every call or throws UnsupportedOperationException on every call; a stored null
            // still passes and leaves document null, which falls through to the id branch.
            if (!Parcelable.class.isAssignableFrom(DocumentModel.class) && !Serializable.class.isAssignableFrom(DocumentModel.class)) {
                throw new UnsupportedOperationException(((Object) DocumentModel.class.getName()) + " must implement Parcelable or Serializable or must be an Enum.");
            }
            document = (DocumentModel) savedStateHandle.get("document");
        } else {
            document = null;
        }

        final String documentId;
        if (savedStateHandle.contains("document_id")) {
            // A stored null id counts like a missing key, so nothing is fetched for it.
            documentId = (String) savedStateHandle.get("document_id");
        } else {
            documentId = null;
        }

        resourceProvider = documentViewerResourceProvider;
        presenter = documentViewerIntentHandler;
        observer = documentViewerEffectHandler;

        // Both delegates are bound before the branch below, so the presenter already holds this
        // view model when the Fetch request is forwarded to it.
        bindObserver(this);
        bindPresenter(this);

        if (document != null) {
            // A restored document is shown directly in the idle state; the signature is not
            // restored and starts as null.
            setState(new DocumentViewerViewState.IdleState(document, null));
        } else if (documentId != null) {
            // The static type Fetch selects the Request overload, so this goes straight to the
            // presenter; with neither key present, no state is set in the constructor.
            handleIntent(new DocumentViewerViewIntent.Request.Fetch(documentId));
        }
    }

    /**
     * Dispatches on the intent's kind; an intent that matches none of the branches is ignored.
     */
    public final void handleIntent(final DocumentViewerViewIntent viewIntent) {

        if (viewIntent instanceof DocumentViewerViewIntent.Request) {
            // The cast selects the Request overload, which forwards to the presenter instead of
            // recursing into this method.
            handleIntent((DocumentViewerViewIntent.Request) viewIntent);

        } else if (viewIntent instanceof DocumentViewerViewIntent.Signature) {
            // Signature intents, including the Idle one sent on Close, are passed to the observer.
            onViewerEvent((DocumentViewerViewIntent.Signature) viewIntent);

        } else if (viewIntent instanceof DocumentViewerViewIntent.Outcome) {

            final DocumentViewerViewIntent.Outcome outcome = (DocumentViewerViewIntent.Outcome) viewIntent;

            // Completed is compared against its shared instance and builds the action menu from
            // the current state's document and signature.
            if (Intrinsics.areEqual(outcome, DocumentViewerViewIntent.Outcome.Completed.instance)) {

                final DocumentModel document = ((DocumentViewerViewState) state).getDocument();
                final SignatureResult signature = ((DocumentViewerViewState) state).getSignature();

                // Throws NullPointerException when the current state carries no document, such as
                // the initial DoneState.
                Intrinsics.checkNotNull(document);
                // Base items in menu order: scan, gallery, share, rename, delete; each pairs a
                // label and icon with the intent sent when picked and the DocumentAction used for
                // filtering below.
                final ArrayList<BottomSheetMenuContent.BottomSheetMenuItem> items = CollectionsKt.arrayListOf(
                    new BottomSheetMenuContent.BottomSheetMenuItem(
                        R.string.action_signature_scan,
                        R.drawable.ic_baseline_create_signature_24,
                        new DocumentViewerViewIntent.Signature.ScanSignature(document),
                        DocumentAction.Signature.Scan.instance
                    ),
                    new BottomSheetMenuContent.BottomSheetMenuItem(
                        R.string.action_signature_gallery,
                        R.drawable.ic_baseline_gallery_signature_24dp,
                        new DocumentViewerViewIntent.Signature.PickSignature(document),
                        DocumentAction.Signature.Gallery.instance
                    ),
                    new BottomSheetMenuContent.BottomSheetMenuItem(
                        R.string.action_share,
                        R.drawable.ic_baseline_share_24dp,
                        DocumentViewerViewIntent.Request.Save.instance,
                        DocumentAction.Share.instance
                    ),
                    new BottomSheetMenuContent.BottomSheetMenuItem(
                        R.string.action_rename,
                        R.drawable.ic_baseline_mode_edit_24dp,
                        DocumentViewerViewIntent.Request.Dismiss.instance,
                        DocumentAction.Rename.instance
                    ),
                    new BottomSheetMenuContent.BottomSheetMenuItem(
                        R.string.action_delete,
                        R.drawable.ic_baseline_delete_24dp,
                        DocumentViewerViewIntent.Request.Reload.instance,
                        DocumentAction.Delete.instance
                    )
                );

                // When a signature is present, an insert item is placed at index 0, ahead of the
                // five base items.
                if (signature != null) {

                    final String signatureUri = signature.getUri().toString();
                    // Throws if the URI string is null.
                    Intrinsics.checkNotNullExpressionValue(signatureUri, "signatureFileUri.toString()");

                    items.add(
                        0,
                        new BottomSheetMenuContent.BottomSheetMenuItem(
                            R.string.action_signature_insert,
                            R.drawable.ic_baseline_insert_signature_24dp,
                            new DocumentViewerViewIntent.Signature.CreatedSignature(document, signatureUri),
                            DocumentAction.Signature.Insert.instance
                        )
                    );
                }

                // Keep only the actions the document allows and that apply in the viewer
                final ArrayList<BottomSheetMenuContent.BottomSheetMenuItem> visibleItems = new ArrayList<>();
                // Filtering keeps the items' relative order. Example: a PDF whose actions are
                // Scan, Share and Delete, with no signature, ends with scan, share, delete; the
                // same actions on a non-PDF end with share, delete.
                for (final BottomSheetMenuContent.BottomSheetMenuItem item : items) {
                    if (!document.getActions().contains(item.getType())) {
                        continue;
                    }

                    // Each DocumentAction kind must match one branch of the chain below; a kind
                    // that is not listed throws NoWhenBranchMatchedException.
                    final DocumentAction type = item.getType();
                    final boolean available;
                    if (type instanceof DocumentAction.Signature) {
                        // Signing is only offered for PDF documents
                        if (document.getMimeType() != MimeTypeModel.APPLICATION_PDF) {
                            available = false;
                        } else {
                            final DocumentAction signatureType = item.getType();
                            if (Intrinsics.areEqual(signatureType, DocumentAction.Signature.Insert.instance)) {
                                // Insert is shown only while a signature exists, which agrees with
                                // the insert item being added only in that case above.
                                available = signature != null;
                            } else if (Intrinsics.areEqual(signatureType, DocumentAction.Signature.Gallery.instance)
                                    || Intrinsics.areEqual(signatureType, DocumentAction.Signature.Scan.instance)) {
                                available = true;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    } else if (type instanceof DocumentAction.Rename
                            || type instanceof DocumentAction.Move
                            || type instanceof DocumentAction.Delete
                            || type instanceof DocumentAction.Share) {
                        available = true;
                    } else if (type instanceof DocumentAction.Print
                            || type instanceof DocumentAction.Export
                            || type instanceof DocumentAction.Merge) {
                        // These kinds stay hidden in the viewer even when the document allows
                        // them.
                        available = false;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }

                    if (available) {
                        visibleItems.add(item);
                    }
                }

                // The title and subtitle are left empty, and the sheet is emitted through
                // setEffect rather than set as state.
                final BottomSheetMenuContent content = new BottomSheetMenuContent("", "", visibleItems, false, false);
                setEffect(new OpenBottomSheetMenu(content));

            } else if (outcome instanceof DocumentViewerViewIntent.Outcome.Error) {
                final DocumentModel document = ((DocumentViewerViewState) state).getDocument();
                final Throwable error = ((DocumentViewerViewIntent.Outcome.Error) outcome).throwable;
                // An error keeps the current document, which may be null, but drops the signature;
                // ErrorState rejects a null Throwable.
                setState(new DocumentViewerViewState.ErrorState(document, null, error));
            }

        } else if (viewIntent instanceof DocumentViewerViewIntent.OpenLink) {
            final Link link = ((DocumentViewerViewIntent.OpenLink) viewIntent).link;
            setEffect(new BaseEffect.OpenLink(link));

        } else if (viewIntent instanceof DocumentViewerViewIntent.Back) {
            // Launches ResetViewModelCoroutine on the view model scope, which rebuilds the idle
            // state from the current document and signature.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetViewModelCoroutine(this, null));

        } else if (viewIntent instanceof DocumentViewerViewIntent.Close) {
            // Closing with a signed document sends the signature flow back to idle through the
            // observer instead of leaving the screen; any other signature, or none, emits Exit.
            if (((DocumentViewerViewState) state).getSignature() instanceof SignatureResult.SignedDocument) {
                handleIntent(DocumentViewerViewIntent.Signature.Idle.instance);
            } else {
                setEffect(BaseEffect.Exit.INSTANCE);
            }
        }
    }

    /**
     * Forwards to the observer delegate; the constructor calls it with this view model.
     */
    @Override
    public final void bindObserver(final BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        observer.bindObserver(viewModel);
    }

    /**
     * Returns a fresh DoneState, with no document or signature, as the initial state.
     */
    @Override
    public final ViewState createInitialState() {
        return new DocumentViewerViewState.DoneState();
    }

    /**
     * Generic entry point; the cast throws ClassCastException for intents of any other type.
     */
    @Override
    public final void handleIntent(final ViewIntent viewIntent) {
        handleIntent((DocumentViewerViewIntent) viewIntent);
    }

    /**
     * Forwards to the presenter delegate; the constructor calls it with this view model.
     */
    @Override
    public final void bindPresenter(final BaseViewModel<DocumentViewerViewState, DocumentViewerViewIntent> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        presenter.bindPresenter(viewModel);
    }

    /**
     * Target of every Signature intent dispatched above; passes it unchanged to the observer.
     */
    @Override
    public final void onViewerEvent(final DocumentViewerViewIntent.Signature viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        observer.onViewerEvent(viewIntent);
    }

    /**
     * Target of every Request intent, including the constructor's Fetch; passes it unchanged to
     * the presenter.
     */
    @Override
    public final void handleIntent(final DocumentViewerViewIntent.Request viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        presenter.handleIntent(viewIntent);
    }
}
