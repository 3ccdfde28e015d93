/*
 * Coroutine body launched by BaseViewModel.setState that writes one state into that view model's
 * stateLiveData. create builds a new instance over the same view model and state for each launch.
 * invokeSuspend sets the value without suspending.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "io.dorvodex.core.ui.base.BaseViewModel$viewState$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel<ViewState, ViewIntent> viewModel;
    public final ViewState state;

    public ViewStateJob(BaseViewModel<ViewState, ViewIntent> baseViewModel, ViewState viewState, Continuation<? super ViewStateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = baseViewModel;
        this.state = viewState;
    }

    // Copies the captured view model and state into a new instance bound to the given
    // continuation.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewStateJob(this.viewModel, this.state, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ViewStateJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before touching stateLiveData.
        ResultKt.throwOnFailure(obj);
        // Publishes the state captured at launch rather than re-reading the view model's state
        // field.
        this.viewModel.stateLiveData.setValue(this.state);
        return Unit.INSTANCE;
    }
}
