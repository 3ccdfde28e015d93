/*
 * Callback that turns a tapped document into a DisplayScreen effect for the view-document action,
 * with the document passed in the arguments bundle under the key "document".
 */
package io.dorvodex.app.ui.documents.list;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDocumentScreenHandler extends Lambda implements Function1 {
    public final DocumentsListViewModel viewModel;

    public ShowDocumentScreenHandler(final DocumentsListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final DocumentModel document = (DocumentModel) obj;
        Intrinsics.checkNotNullParameter(document, "document");
        // The receiving screen must read the argument with this same key, and bundleOf throws if
        // the model is not a type a Bundle can hold.
        final BaseEffect.DisplayScreen baseEffect = new BaseEffect.DisplayScreen(app.selrovex.android.R.id.action_view_document,
                androidx.core.os.BundleKt.bundleOf(new Pair<>("document", document)));
        // No navigation is done here; the effect is only stored on the view model through
        // setEffect.
        this.viewModel.setEffect(baseEffect);
        return Unit.INSTANCE;
    }
}
