/*
 * Maps the three Started actions of the scan screen to a state change or an effect on the bound
 * view model: Stop moves to Idle, Pause to AppSettings, and Start sends an Exit effect. Both state
 * changes carry over the content of the current state. observeShare must run first, since
 * getDelegating throws until a view model is stored.
 */
package torlavik;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import talvonor.ScanShareHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RenneNorExitHandler implements ViewModelOwner<ScanState, ScanAction>, ScanShareHandler {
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
    public final void observeShare(BaseViewModel<ScanState, ScanAction> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegating = viewModel;
    }

    @Override
    public final void onShareAction(ScanAction.Started viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Compared by equality with the singleton instances; any other Started value does nothing.
        if (Intrinsics.areEqual(viewIntent, ScanAction.Started.Stop.INSTANCE)) {
            // Reads the current state just before replacing it, so the new state keeps whatever
            // content is loaded at that moment.
            ScanState.Idle idle = new ScanState.Idle(((ScanState) getDelegating().state).getContent());
            ViewModelOwner.ViewModelSenders.sendState(this, idle);
        } else if (Intrinsics.areEqual(viewIntent, ScanAction.Started.Pause.INSTANCE)) {
            ScanState.AppSettings settings = new ScanState.AppSettings(((ScanState) getDelegating().state).getContent());
            ViewModelOwner.ViewModelSenders.sendState(this, settings);
        } else if (Intrinsics.areEqual(viewIntent, ScanAction.Started.Start.INSTANCE)) {
            ViewModelOwner.ViewModelSenders.sendEffect(this, BaseEffect.Exit.INSTANCE);
        }
    }
}
