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
/**
 * Opens a document by launching the view model's open-document coroutine in the view model's
 * scope, then returns at once.
 */
public final class OpenDocumentHandler extends Lambda implements Function1 {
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
        // The trailing 3 marks the context and start arguments as omitted, so defaults apply.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentsListViewModel$openDocument$1(viewModel, document, null));
        return Unit.INSTANCE;
    }
}
