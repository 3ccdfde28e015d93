/*
 * Applies the outcome of loading scan content to the bound view model. On success the new content
 * replaces that of the current state while keeping its kind, so AppSettings stays AppSettings and
 * Idle stays Idle. On failure the error is logged and re-sent as a Failed.Error intent for the
 * failure path to handle. observeRetry must store the view model first, as getDelegating throws
 * while it is unset.
 */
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
    public final void observeRetry(BaseViewModel<ScanState, ScanAction> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegating = viewModel;
    }

    @Override
    public final void onRetryAction(ScanAction.Loaded viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof ScanAction.Loaded.Content) {
            ScanAction.Loaded.Content loaded = (ScanAction.Loaded.Content) viewIntent;
            ScanState old = getDelegating().state;
            Intrinsics.checkNotNullParameter(old, "<this>");
            RenneNorContent content = loaded.content;
            Intrinsics.checkNotNullParameter(content, "content");

            ScanState updated;
            // Rebuilds the same state type around the new content; the old instance is read only
            // for its type.
            if (old instanceof ScanState.AppSettings) {
                ScanState.AppSettings settings = (ScanState.AppSettings) old;
                updated = new ScanState.AppSettings(content);
            } else if (old instanceof ScanState.Idle) {
                ScanState.Idle idle = (ScanState.Idle) old;
                updated = new ScanState.Idle(content);
            } else if (Intrinsics.areEqual(old, ScanState.Empty.INSTANCE)) {
                updated = old;
            } else throw new NoWhenBranchMatchedException();

            ViewModelOwner.ViewModelSenders.sendState(this, updated);
        } else if (viewIntent instanceof ScanAction.Loaded.Error) {
            ScanAction.Loaded.Error failed = (ScanAction.Loaded.Error) viewIntent;
            // Logged at warning level before being forwarded.
            timber.log.Timber.w(failed.error.getMessage(), failed.error.getCause());
            // Wraps the same error so the failure goes through the view model's intent path as a
            // Failed action rather than being handled here.
            ScanAction.Failed.Error failure = new ScanAction.Failed.Error(failed.error);
            ViewModelOwner.ViewModelSenders.sendIntent(this, failure);
        }
    }
}
