package torlavik;

import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.app.ui.signature.scan.ScanState;
import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;

import talvonor.ScanRetryHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RenneNorIntentHandler implements ViewModelOwner<ScanState, ScanAction>, ScanRetryHandler {
    /**
     * Stays null until observe runs; getDelegating throws before that.
     */
    public BaseViewModel<ScanState, ScanAction> delegating;

    @Override
    public final BaseViewModel<ScanState, ScanAction> getDelegating() {
        BaseViewModel<ScanState, ScanAction> viewModel = this.delegating;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delegating");
            throw null;
        }
        return viewModel;
    }

    @Override
    public final void observe(BaseViewModel<ScanState, ScanAction> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegating = viewModel;
    }

    @Override
    public final void onRetryAction(ScanAction.Loaded viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof ScanAction.Loaded.UpdateContent) {
            ScanAction.Loaded.UpdateContent loaded = (ScanAction.Loaded.UpdateContent) viewIntent;
            ScanState old = getDelegating().state;
            Intrinsics.checkNotNullParameter(old, "<this>");
            RenneNorContent content = loaded.content;
            Intrinsics.checkNotNullParameter(content, "content");

            ScanState updated;
            // Keeps the current state kind and swaps in the new content; Empty stays unchanged and
            // any other state throws.
            if (old instanceof ScanState.Settings) {
                ScanState.Settings settings = (ScanState.Settings) old;
                updated = new ScanState.Settings(content);
            } else if (old instanceof ScanState.Idle) {
                ScanState.Idle idle = (ScanState.Idle) old;
                updated = new ScanState.Idle(content);
            } else if (Intrinsics.areEqual(old, ScanState.Empty.INSTANCE)) {
                updated = old;
            } else throw new NoWhenBranchMatchedException();

            ViewModelOwner.ViewModelSenders.sendState(this, updated);
        } else if (viewIntent instanceof ScanAction.Loaded.LoadFailed) {
            ScanAction.Loaded.LoadFailed failed = (ScanAction.Loaded.LoadFailed) viewIntent;
            // The failure is logged, then passed on as a Failed.Failure intent so the capture
            // handler shows the error message.
            timber.log.Timber.w(failed.error.getMessage(), failed.error.getCause());
            ScanAction.Failed.Failure failure = new ScanAction.Failed.Failure(failed.error);
            ViewModelOwner.ViewModelSenders.sendIntent(this, failure);
        }
    }
}
