/*
 * Runs as a coroutine body that writes -1 under an int key in the view model's SharedPreferences
 * and commits the change before returning Unit. create copies the captured view model into a fresh
 * instance and stores the launch receiver in result. invoke chains create and invokeSuspend, so
 * each launch runs on its own instance. There are no suspension points, so invokeSuspend finishes
 * in one pass.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import io.dorvodex.app.ui.settings.SettingsViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "io.dorvodex.app.ui.settings.SettingsViewModel$deleteUser$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiver handed to create; invokeSuspend reads it back as the CoroutineScope.
    public Object result;

    public final SettingsViewModel viewModel;

    public DeleteUserCoroutine(SettingsViewModel viewModel, Continuation<? super DeleteUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> Value) {
        DeleteUserCoroutine $this$deleteUserCoroutine = new DeleteUserCoroutine(this.viewModel, (Continuation) Value);
        $this$deleteUserCoroutine.result = result;
        return (Continuation<Unit>) (Continuation) $this$deleteUserCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failure result, this rethrows it before the preference write is
        // attempted.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        SettingsViewModel this$0 = this.viewModel;

        // Resets the stored login onboarding version; failures are swallowed.
        try {
            SharedPreferences.Editor editor = this$0.preferences.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("app.selrovex.android.ui.login.LOGIN_ON_BOARDING_VERSION_KEY", -1);
            // commit() writes to storage synchronously on whichever dispatcher runs this
            // coroutine, unlike apply().
            editor.commit();
        } catch (Throwable th2) {
            // Any failure, including from edit(), is passed to ResultKt.createFailure and the coroutine still
            // completes normally.
            ResultKt.createFailure(th2);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        // The receiver must be a CoroutineScope and the second argument a Continuation, or the
        // casts throw ClassCastException.
        return ((DeleteUserCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
