/*
 * Callback that takes a document, starts a ShareDocumentCoroutine for it in the view model's
 * coroutine scope, and returns Unit without waiting for the share to finish.
 */
package io.dorvodex.app.ui.documents.list;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
public final class OpenDocumentHandler extends Lambda implements Function1 {
    /**
     * Supplies the scope the work runs in; because the job belongs to viewModelScope, it is
     * cancelled when that view model is cleared.
     */
    public final DocumentsListViewModel viewModel;

    public OpenDocumentHandler(final DocumentsListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final DocumentModel document = (DocumentModel) obj;
        Intrinsics.checkNotNullParameter(document, "document");
        final DocumentsListViewModel viewModel = this.viewModel;
        // Shares the document: the share coroutine runs in the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareDocumentCoroutine(viewModel, document).invoke((kotlin.coroutines.Continuation) continuation));
        // launch only schedules the coroutine, so the caller gets Unit back at once and is not
        // blocked by the share work.
        return Unit.INSTANCE;
    }
}
