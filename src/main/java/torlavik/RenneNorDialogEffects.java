/*
 * Turns scan failure actions into UI effects sent through the view model it is bound to.
 * observeCapture stores that view model, and getDelegating, which viewModel() uses, throws until
 * it has done so. A Reset failure opens a dialog with content read from the injected ContentSource
 * at that moment; an Error failure shows a basic message whose title is the generic error text.
 */
package torlavik;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.effects.BaseEffect;

import talvonor.ScanCaptureHandler;

import kotlin.jvm.internal.Intrinsics;
import app.ui.messages.BasicMessagesKt;

import content2.ContentSource;

public final class RenneNorDialogEffects implements ViewModelOwner<ScanState, ScanAction>, ScanCaptureHandler {

    public final ContentSource dialogContentProvider;
    /**
     * observeCapture sets it; a later call replaces the stored view model.
     */
    public BaseViewModel<ScanState, ScanAction> delegating;

    public RenneNorDialogEffects(ContentSource dialogContentProvider) {
        Intrinsics.checkNotNullParameter(dialogContentProvider, "dialogContentProvider");
        this.dialogContentProvider = dialogContentProvider;
    }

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
    public final void observeCapture(BaseViewModel<ScanState, ScanAction> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegating = viewModel;
    }

    @Override
    public final void onCaptureAction(ScanAction.Failed viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Failed subtypes other than Reset and Error fall through with no effect.
        if (viewIntent instanceof ScanAction.Failed.Reset) {
            // Content is fetched on each Reset, so changes in the source show up in the next
            // dialog.
            BaseEffect.OpenDialog baseEffect = new BaseEffect.OpenDialog(this.dialogContentProvider.getContent());
            ViewModelOwner.ViewModelSenders.sendEffect(this, baseEffect);
        } else if (viewIntent instanceof ScanAction.Failed.Error) {
            BaseEffect.DisplayMessage baseEffect = new BaseEffect.DisplayMessage(BasicMessagesKt.basicMessage(BasicDialogConfig.instance));
            ViewModelOwner.ViewModelSenders.sendEffect(this, baseEffect);
        }
    }
}
