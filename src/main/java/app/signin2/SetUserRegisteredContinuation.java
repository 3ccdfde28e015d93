/*
 * Runs a single coroutine step for the sign-in delegate that never suspends. It checks whether the
 * delegate's current state still lists required permissions. With none, it sends the Start intent.
 * Otherwise it asks the delegate's dialog provider for dialog content and sends that content as an
 * OpenDialog effect.
 */
package app.signin2;

import kotlin.ResultKt;
import app.dialog.ViewModelOwner;
import kotlinx.coroutines.CoroutineScope;
import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewState;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.dorvodex.app.ui.auth.login.delegates.impl.SignInIntentDelegate$setUserRegistered$1", f = "SignInIntentDelegate.kt", l = {}, m = "invokeSuspend")
public final class SetUserRegisteredContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInIntentDelegate delegate;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((SetUserRegisteredContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        
        SignInIntentDelegate delegate = this.delegate;
        if (delegate.currentState().getRequiredPermissions().isEmpty()) {
            ViewModelOwner.ViewModelSenders.sendIntent(delegate, LoginViewIntent.Start.instance);
        } else {
            LoginViewIntent.Permissions.Dismiss dismiss = LoginViewIntent.Permissions.Dismiss.instance;
            LoginViewIntent.Start start = LoginViewIntent.Start.instance;
            // Dismiss is passed together with Start twice; what each argument controls is decided
            // inside dialogProvider.create.
            MultiPurposeContent content = delegate.dialogProvider.create(dismiss, start, start);
            ViewModelOwner.ViewModelSenders.sendEffect(delegate, new BaseEffect.OpenDialog(content));
        }
        
        return Unit.INSTANCE;
    }

    public SetUserRegisteredContinuation(SignInIntentDelegate delegate, Continuation<? super SetUserRegisteredContinuation> completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) completion);
        this.delegate = delegate;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored; only the delegate is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new SetUserRegisteredContinuation(delegate, (Continuation) completion);
    }
}
