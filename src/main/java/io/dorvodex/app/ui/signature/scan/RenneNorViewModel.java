/*
 * Holds the scan screen's state and turns each incoming action into a call on one of five injected
 * handlers, each covering one action family. On construction it reads the required "content"
 * argument from the saved state and registers itself with every handler through that handler's
 * observe method. It then moves the state from Empty to Idle with that content on the ViewModel
 * scope. Handlers receive this ViewModel as a BaseViewModel, so they act on the same object the
 * fragment renders.
 */
package io.dorvodex.app.ui.signature.scan;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import talvonor.ScanFilterHandler;
import talvonor.ScanCaptureHandler;
import talvonor.ScanRetryHandler;
import talvonor.ScanResultHandler;
import talvonor.ScanShareHandler;

import rennenor.RenneNorFragmentArgs;

import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.dialog.BaseViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RenneNorViewModel extends BaseViewModel<ScanState, ScanAction> implements
        ScanFilterHandler, ScanCaptureHandler, ScanResultHandler, ScanShareHandler,
        ScanRetryHandler {
    /**
     * Each delegate serves one action family in handleIntent: this one Dismissed, the capture one
     * Failed, the result one Editing, the share one Started and the retry one Loaded.
     */
    public final ScanFilterHandler appSettingsViewModelDelegate;

    public final ScanCaptureHandler displayViewModelDelegate;

    public final ScanResultHandler signatureViewModelDelegate;

    public final ScanShareHandler stateViewModelDelegate;

    public final ScanRetryHandler updateViewModelDelegate;

    /**
     * Navigation arguments rebuilt from the saved-state "content" entry; ShowContentBlock reads
     * its content for the Idle state.
     */
    public final RenneNorFragmentArgs args;

    /**
     * Empty is the state before the launched block swaps in Idle, so an early observer can see it
     * first.
     */
    @Override
    public final ScanState createInitialState() {
        return ScanState.Empty.INSTANCE;
    }

    public RenneNorViewModel(ScanFilterHandler appSettingsViewModelDelegate,
            ScanCaptureHandler displayViewModelDelegate, ScanResultHandler signatureViewModelDelegate,
            ScanShareHandler stateViewModelDelegate, ScanRetryHandler updateViewModelDelegate,
            SavedStateHandle savedStateHandle) {
        super();
        this.appSettingsViewModelDelegate = appSettingsViewModelDelegate;
        this.displayViewModelDelegate = displayViewModelDelegate;
        this.signatureViewModelDelegate = signatureViewModelDelegate;
        this.stateViewModelDelegate = stateViewModelDelegate;
        this.updateViewModelDelegate = updateViewModelDelegate;
        // A missing key, an unsupported content type and a null value each fail with their own
        // message before any delegate is registered.
        if (!savedStateHandle.contains("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on RenneNorContent, so it either always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(RenneNorContent.class)
                && !Serializable.class.isAssignableFrom(RenneNorContent.class)) {
            throw new UnsupportedOperationException(RenneNorContent.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is cast without a check; a stored value of another type fails here with
        // ClassCastException.
        RenneNorContent content = (RenneNorContent) savedStateHandle.get("content");
        if (content == null) {
            throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value");
        }
        this.args = new RenneNorFragmentArgs(content);
        // Each handler is given this ViewModel before the Idle state is set, since the state
        // change runs later in the launched block.
        this.appSettingsViewModelDelegate.observeFilter(this);
        this.displayViewModelDelegate.observeCapture(this);
        this.signatureViewModelDelegate.observeResult(this);
        this.stateViewModelDelegate.observeShare(this);
        this.updateViewModelDelegate.observeRetry(this);

        // shows the content passed in the arguments
        final class ShowContentBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public ShowContentBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ShowContentBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // throwOnFailure rethrows if the coroutine was resumed with a failure, before any
                // state is set.
                ResultKt.throwOnFailure(result);
                RenneNorViewModel model = RenneNorViewModel.this;
                RenneNorContent scanContent = model.args.getContent();
                model.setState(new ScanState.Idle(scanContent));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // No scope is kept, unlike the fragment's file block, since the body only needs
                // the outer ViewModel.
                return (Continuation<Unit>) (Continuation) new ShowContentBlock(completion);
            }
        }
        // Running on viewModelScope ties the block to the ViewModel's lifetime; it sets Idle once,
        // with the content from args.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowContentBlock(null));
    }

    @Override
    public final void handleIntent(ScanAction viewIntent) {
        // Dispatch depends only on the action's family; each family reaches exactly one handler,
        // and an action outside the five families is ignored.
        if (viewIntent instanceof ScanAction.Editing) {
            onResultAction((ScanAction.Editing) viewIntent);
        } else if (viewIntent instanceof ScanAction.Loaded) {
            onRetryAction((ScanAction.Loaded) viewIntent);
        } else if (viewIntent instanceof ScanAction.Failed) {
            onCaptureAction((ScanAction.Failed) viewIntent);
        } else if (viewIntent instanceof ScanAction.Dismissed) {
            onFilterAction((ScanAction.Dismissed) viewIntent);
        } else if (viewIntent instanceof ScanAction.Started) {
            onShareAction((ScanAction.Started) viewIntent);
        }
    }

    /**
     * This and the remaining overrides forward each handler interface method unchanged to its
     * delegate, adding no logic of their own.
     */
    @Override
    public final void onRetryAction(ScanAction.Loaded viewIntent) {
        this.updateViewModelDelegate.onRetryAction(viewIntent);
    }

    @Override
    public final void observeRetry(BaseViewModel<ScanState, ScanAction> viewModel) {
        this.updateViewModelDelegate.observeRetry(viewModel);
    }

    @Override
    public final void observeShare(BaseViewModel<ScanState, ScanAction> viewModel) {
        this.stateViewModelDelegate.observeShare(viewModel);
    }

    @Override
    public final void observeResult(BaseViewModel<ScanState, ScanAction> viewModel) {
        this.signatureViewModelDelegate.observeResult(viewModel);
    }

    @Override
    public final void observeCapture(BaseViewModel<ScanState, ScanAction> viewModel) {
        this.displayViewModelDelegate.observeCapture(viewModel);
    }

    @Override
    public final void observeFilter(BaseViewModel<ScanState, ScanAction> viewModel) {
        this.appSettingsViewModelDelegate.observeFilter(viewModel);
    }

    @Override
    public final void onCaptureAction(ScanAction.Failed viewIntent) {
        this.displayViewModelDelegate.onCaptureAction(viewIntent);
    }

    @Override
    public final void onResultAction(ScanAction.Editing viewIntent) {
        this.signatureViewModelDelegate.onResultAction(viewIntent);
    }

    @Override
    public final void onShareAction(ScanAction.Started viewIntent) {
        this.stateViewModelDelegate.onShareAction(viewIntent);
    }

    @Override
    public final void onFilterAction(ScanAction.Dismissed viewIntent) {
        this.appSettingsViewModelDelegate.onFilterAction(viewIntent);
    }
}
