/*
 * View model for the signature filter screen. It reads its content argument from the
 * SavedStateHandle, then a coroutine launched in the view model scope switches the state from the
 * initial ExitState to an IdleState holding that content. Incoming intents become one-off effects:
 * navigation to signature editing, exit, or a logged error followed by a basic message.
 */
package io.dorvodex.app.ui.signature.filter;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.signature.ui.SignatureFilterFragmentArgs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent;
import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;
import io.dorvodex.core.ui.base.effects.BaseEffect;

import java.io.Serializable;

import kotlin.Unit;

import logging.AppLog;

import signature.SoldaVanAction;

import kotlin.ResultKt;

import app.ui.messages.BasicMessagesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SignatureFilterViewModel extends BaseViewModel {
    public final SignatureFilterFragmentArgs args;

    public SignatureFilterViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Argument validation: a missing key, a type that is neither Parcelable nor Serializable,
        // or a null value each throw before any state is set.
        if (!savedStateHandle.contains("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SignatureFilterContent.class) && !Serializable.class.isAssignableFrom(SignatureFilterContent.class)) {
            throw new UnsupportedOperationException(SignatureFilterContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            SignatureFilterContent signatureFilterContent = (SignatureFilterContent) savedStateHandle.get("content");
            if (signatureFilterContent == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value");
            } else {
                // Stored before the launch below because InitialStateJob reads args.content when
                // it runs.
                this.args = new SignatureFilterFragmentArgs(signatureFilterContent);

                // Launched with the default start in the view model scope; until it runs, the
                // state is the one from createInitialState.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialStateJob(null));
            }
        }
    }

    /**
     * One-shot coroutine body that replaces the initial state with an IdleState built from
     * args.content.
     */
    @DebugMetadata(c = "io.dorvodex.app.ui.signature.filter.SignatureFilterViewModel$1", f = "SignatureFilterViewModel.kt", l = {}, m = "invokeSuspend")
    final class InitialStateJob extends SuspendLambda implements Function2<Object, Object, Object> {


        public InitialStateJob(Continuation<? super InitialStateJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
           return ((InitialStateJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            SignatureFilterContent signatureFilterContent = SignatureFilterViewModel.this.args.content;
            SignatureFilterViewModel.this.setState(new SignatureFilterState.IdleState(signatureFilterContent));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Returns a fresh job for each start; the job captures nothing besides the enclosing
            // view model.
            return (Continuation<Unit>) (Continuation) new InitialStateJob((Continuation<? super InitialStateJob>) continuation);
        }
    }

    @Override // app.dialog.BaseViewModel
    public final ViewState createInitialState() {
        return SignatureFilterState.ExitState.INSTANCE;
    }

    /**
     * Dispatches by intent type; an intent of any other subclass is ignored with no effect.
     */
    public final void handleIntent(SignatureFilterViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof SignatureFilterViewIntent.EditSignature) {
            SignatureFilterViewIntent.EditSignature editIntent = (SignatureFilterViewIntent.EditSignature) viewIntent;
            // Navigates with action_edit_signature, building SoldaVanContent from the content's
            // request key, result key, document, support-fragment-manager flag and save value,
            // with the captured uri placed between the document and the flag.
            setEffect(new SoldaVanAction.EditSignature(app.selrovex.android.R.id.action_edit_signature, new SoldaVanContent(editIntent.content.getRequestKey(), editIntent.content.getResultKey(), editIntent.content.getDocument(), editIntent.capturedUri, editIntent.content.getUseSupportFragmentManager(), editIntent.content.getSave())));
        } else if (viewIntent instanceof SignatureFilterViewIntent.ExitIntent) {
            setEffect(BaseEffect.Exit.INSTANCE);
        } else if (viewIntent instanceof SignatureFilterViewIntent.HandleError) {
            SignatureFilterViewIntent.HandleError errorIntent = (SignatureFilterViewIntent.HandleError) viewIntent;
            // Logs the error's message and cause before showing the generic message configured by
            // BasicConfigBlock.
            AppLog.tree.error(errorIntent.error.getMessage(), errorIntent.error.getCause());
            setEffect(new BaseEffect.DisplayMessage(BasicMessagesKt.basicMessage(BasicConfigBlock.INSTANCE)));
        }
    }

    @Override // app.dialog.BaseViewModel
    public final void handleIntent(ViewIntent viewIntent) {
        handleIntent((SignatureFilterViewIntent) viewIntent);
    }
}
