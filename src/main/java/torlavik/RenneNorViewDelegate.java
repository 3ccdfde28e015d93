/*
 * Translates dismissal actions on the scan screen into further intents and effects on the bound
 * view model. Cancelled re-dispatches a Stop intent; Completed dispatches a Pause intent and then
 * the details-settings effect. observeFilter must store the view model before any action arrives,
 * since getDelegating throws until then.
 */
package torlavik;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import talvonor.ScanFilterHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RenneNorViewDelegate implements ViewModelOwner<ScanState, ScanAction>, ScanFilterHandler {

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
    public final void observeFilter(BaseViewModel<ScanState, ScanAction> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegating = viewModel;
    }

    @Override
    public final void onFilterAction(ScanAction.Dismissed viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Matched by equality against the singleton instances; other Dismissed values are ignored.
        if (Intrinsics.areEqual(viewIntent, ScanAction.Dismissed.Cancelled.INSTANCE)) {
            ViewModelOwner.ViewModelSenders.sendIntent(this, ScanAction.Started.Stop.INSTANCE);
        } else if (Intrinsics.areEqual(viewIntent, ScanAction.Dismissed.Completed.INSTANCE)) {
            // Unlike Cancelled, completion both sends an intent and emits an effect, in that
            // order.
            ViewModelOwner.ViewModelSenders.sendIntent(this, ScanAction.Started.Pause.INSTANCE);
            ViewModelOwner.ViewModelSenders.sendEffect(this, BaseEffect.OpenDetailsSettings.INSTANCE);
        }
    }
}
