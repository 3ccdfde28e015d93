/*
 * Coroutine body launched by BaseViewModel.setEffect that publishes one effect to that view
 * model's effectEvents. The launch builds a fresh instance through create and runs invokeSuspend,
 * which finishes without suspending.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "io.dorvodex.core.ui.base.BaseViewModel$viewEffect$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewEffectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseViewModel<ViewState, ViewIntent> viewModel;
    public final ViewEffect effect;

    public ViewEffectJob(BaseViewModel<ViewState, ViewIntent> baseViewModel, ViewEffect viewEffect, Continuation<? super ViewEffectJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = baseViewModel;
        this.effect = viewEffect;
    }

    // Copies the captured view model and effect into a new instance bound to the given
    // continuation, so every run starts from the same values.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewEffectJob(this.viewModel, this.effect, (Continuation) continuation);
    }

    // Treats the first argument as the coroutine scope and the second as the continuation, then
    // runs the new instance at once.
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewEffectJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before touching effectEvents.
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, which holds here because viewModelScope dispatches
        // on the main thread.
        this.viewModel.effectEvents.setValue(this.effect);
        return Unit.INSTANCE;
    }
}
