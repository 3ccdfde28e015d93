/*
 * The view model for the saved-signed-document screen: it reads the required document argument
 * from saved state during construction and deletes the document when asked. Its state never
 * changes from one singleton. A DeleteDocument intent starts a coroutine in viewModelScope that
 * runs DeleteDocumentContinuation with this view model, and the delete use case, mapper and
 * document fields are held for that work.
 */
package io.dorvodex.app.ui.documents.signed;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.state.usecase.AppStateUseCase;

import app.documents2.DocumentEntity;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import buro.mapper.DocumentModelToEntityMapper;

import app.mapping.Mapper;

import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import androidx.lifecycle.ViewModelKt;
import app.ui.saved2.DeleteDocumentContinuation;
import app.ui.saved2.SavedSignedDocumentFragmentArgs;

import app.documents.usecases.DeleteSingleUserDocumentUseCase;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SavedSignedDocumentViewModel extends AppStateViewModel {
    public final DeleteSingleUserDocumentUseCase deleteDocumentUseCase;
    public final Mapper<DocumentModel, DocumentEntity> documentModelMapper;
    /**
     * Wraps the document taken from saved state; it is set once in the constructor and never
     * changes.
     */
    public final SavedSignedDocumentFragmentArgs document;

    /**
     * Construction throws unless the saved state holds a non-null "document", so a view model
     * always has a document.
     */
    public SavedSignedDocumentViewModel(DeleteSingleUserDocumentUseCase deleteSingleUserDocumentUseCase, DocumentModelToEntityMapper documentModelToEntityMapper, SavedStateHandle savedStateHandle, AppStateUseCase typedHolder, Mapper mapper) {
        super(typedHolder, mapper);
        Intrinsics.checkNotNullParameter(deleteSingleUserDocumentUseCase, "deleteSingleUserDocumentUseCase");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(mapper, "appStateEntityToAppStateModelMapper");
        this.deleteDocumentUseCase = deleteSingleUserDocumentUseCase;
        this.documentModelMapper = documentModelToEntityMapper;
        // the navigation argument "document" is read from the saved state and must be present
        if (!savedStateHandle.contains("document")) {
            throw new IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue");
        }
        // Checks the argument class rather than the value: DocumentModel must be Parcelable or
        // Serializable to be stored in a SavedStateHandle, so this fails the same way on every
        // call or never.
        if (!Parcelable.class.isAssignableFrom(DocumentModel.class)
                && !Serializable.class.isAssignableFrom(DocumentModel.class)) {
            throw new UnsupportedOperationException(DocumentModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DocumentModel model = (DocumentModel) savedStateHandle.get("document");
        // A key that is present but holds null is refused here as well, not only a missing key.
        if (model == null) {
            throw new IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value");
        }
        this.document = new SavedSignedDocumentFragmentArgs(model);
    }

    @Override
    public final ViewState createInitialState() {
        return SavedSignedDocumentViewState.INSTANCE;
    }

    public final void handleIntent(SavedSignedDocumentViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // DeleteDocument is compared by equals; it does not override equals, so this matches
        // INSTANCE only, which is why its Creator returns INSTANCE.
        if (Intrinsics.areEqual(viewIntent, SavedSignedDocumentViewIntent.DeleteDocument.INSTANCE)) {
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared,
            // for example once the fragment is finished for good.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteDocumentContinuation(this, null));
        }
    }

    @Override
    public final void handleIntent(ViewIntent viewIntent) {
        // The generic entry point casts, so passing any other ViewIntent type throws
        // ClassCastException.
        handleIntent((SavedSignedDocumentViewIntent) viewIntent);
    }
}
