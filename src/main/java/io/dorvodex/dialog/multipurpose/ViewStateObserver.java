/*
 * Handles each emitted MultiPurposeViewState for the fragment passed in as receiver. It always
 * applies the state's cancelable flag first. Negative and positive states dismiss the dialog. A
 * checkbox state publishes the result and then sends Done to the view model, and any other state
 * changes nothing further.
 */
package io.dorvodex.dialog.multipurpose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserver extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        MultiPurposeViewState state = (MultiPurposeViewState) p0;
        Intrinsics.checkNotNullParameter(state, "p0");
        // The receiver comes from the constructor and must be a MultiPurposeDialogFragment, or
        // this cast throws ClassCastException.
        final MultiPurposeDialogFragment fragment = (MultiPurposeDialogFragment) this.receiver;

        // Runs for every state, including empty and idle ones, so cancelability always follows the
        // latest content.
        fragment.setCancelable(state.getContent().isCancelable());

        // Empty and idle states leave the dialog as it is.
        boolean predicate;
        boolean isBackInvoked = false;
        if (state instanceof MultiPurposeViewState.EmptyViewState) {
            predicate = false;
        } else {
            if (!(state instanceof MultiPurposeViewState.IdleViewState)) {
                predicate = true;
            } else {
                predicate = false;
            }
        }

        if (predicate) {
            // Negative and positive states both set the flag, so either one leads to dismiss.
            if (!(state instanceof MultiPurposeViewState.NegativeViewState)) {
                if (state instanceof MultiPurposeViewState.PositiveViewState) {
                    isBackInvoked = true;
                }
            } else {
                isBackInvoked = true;
            }

            if (isBackInvoked) {
                fragment.dismiss();
            } else if (state instanceof MultiPurposeViewState.CheckboxViewState) {
                fragment.showResult();
                // Done is sent only after showResult has read the current state, so the published
                // result reflects the checkbox state.
                fragment.getViewModel().handleIntent(MultiPurposeViewIntent.Done.INSTANCE);
            }
        }

        return Unit.INSTANCE;
    }

    public ViewStateObserver(Object p0) {
        // Arity 1, plus the fragment class, method name and signature, describe the referenced
        // method. Kotlin function references use these, together with the receiver, for equality.
        super(1, p0, MultiPurposeDialogFragment.class, "observeViewState", "observeViewState(Lio/dorvodex/dialog/multipurpose/MultiPurposeViewState;)V", 0);
    }
}
