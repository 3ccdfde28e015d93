/*
 * Lets any type that can return a BaseViewModel send it effects, intents and states, and read its
 * current state. The default methods forward to the static helpers in ViewModelSenders. Those
 * helpers null-check the value and then call setEffect, handleIntent or setState.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public interface ViewModelOwner<VS extends ViewState, VI extends ViewIntent> {

    BaseViewModel<VS, VI> viewModel();

    // Member forms of ViewModelSenders for the Kotlin delegates.
    default void sendEffect(ViewEffect e) { ViewModelSenders.sendEffect(this, e); }
    /**
     * Calls handleIntent directly, so a null intent throws instead of being skipped as in
     * dispatchIntent.
     */
    default void sendIntent(VI i) { ViewModelSenders.sendIntent(this, i); }
    default void sendState(VS s) { ViewModelSenders.sendState(this, s); }
    /**
     * Reads the state field, which setState updates before stateLiveData receives the value.
     */
    default VS currentState() { return viewModel().state; }
    /**
     * Unchecked cast: a wrong T fails only where the result is used as that type.
     */
    @SuppressWarnings("unchecked") default <T> T state() { return (T) viewModel().state; }

    /**
     * Each helper throws on a null value before touching the view model.
     */
    public final class ViewModelSenders {
        public static <VS extends ViewState, VI extends ViewIntent> void sendEffect(ViewModelOwner<VS, VI> viewModelOwner, ViewEffect viewEffect) {
            Intrinsics.checkNotNullParameter(viewEffect, "value");
            viewModelOwner.viewModel().setEffect(viewEffect);
        }

        public static <VS extends ViewState, VI extends ViewIntent> void sendIntent(ViewModelOwner<VS, VI> viewModelOwner, VI viewIntent) {
            Intrinsics.checkNotNullParameter(viewIntent, "value");
            viewModelOwner.viewModel().handleIntent(viewIntent);
        }

        public static <VS extends ViewState, VI extends ViewIntent> void sendState(ViewModelOwner<VS, VI> viewModelOwner, VS viewState) {
            Intrinsics.checkNotNullParameter(viewState, "value");
            viewModelOwner.viewModel().setState(viewState);
        }
    }
}
