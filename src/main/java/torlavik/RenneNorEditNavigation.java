/*
 * Turns an Edit action from the scan screen into a navigation effect for signature editing.
 * observeResult must store the view model first, since getDelegating, used by viewModel(), throws
 * while it is unset. The scanned content's fields are copied into a SoldaVanContent together with
 * the URI captured during the edit, and sent as an EditSignature effect tagged with the
 * edit-signature action id.
 */
package torlavik;

import app.selrovex.android.R;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;

import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent;
import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;
import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;

import talvonor.ScanResultHandler;

import signature.SoldaVanAction;

import kotlin.jvm.internal.Intrinsics;

public final class RenneNorEditNavigation implements ViewModelOwner<ScanState, ScanAction>, ScanResultHandler {

    public BaseViewModel<ScanState, ScanAction> delegating;

    @Override
    public final BaseViewModel<ScanState, ScanAction> viewModel() { return getDelegating(); }

    public final BaseViewModel<ScanState, ScanAction> getDelegating() {
        BaseViewModel<ScanState, ScanAction> viewModel = this.delegating;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delegating");
            throw null;
        }
        return viewModel;
    }

    @Override
    public final void observeResult(BaseViewModel<ScanState, ScanAction> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegating = viewModel;
    }

    @Override
    public final void onResultAction(ScanAction.Editing viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Any other Editing subtype is ignored.
        if (viewIntent instanceof ScanAction.Editing.Edit) {
            ScanAction.Editing.Edit editing = (ScanAction.Editing.Edit) viewIntent;

            final RenneNorContent content = editing.content;
            // Keeps request key, result key, document, support-fragment-manager flag and save
            // setting from the scan content, placing the captured URI in the fourth argument.
            final SoldaVanContent update = new SoldaVanContent(content.getRequestKey(), content.getResultKey(), content.getDocument(), editing.capturedUri, content.getUseSupportFragmentManager(), content.getSave());

            final SoldaVanAction.EditSignature effect = new SoldaVanAction.EditSignature(R.id.action_edit_signature, update);
            ViewModelOwner.ViewModelSenders.sendEffect(this, effect);
        }
    }
}
