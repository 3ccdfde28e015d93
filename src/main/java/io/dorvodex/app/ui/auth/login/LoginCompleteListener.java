/*
 * Turns the Firebase sign-in task into a view-model intent: Permissions.Dismiss on success, or
 * SignInError carrying the task's exception on failure.
 */
package io.dorvodex.app.ui.auth.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import pk.FragmentUtilsKt;

/**
 * The end of signInWithCredential: once signed in, the notification permission step follows
 * (then Start leaves the login graph); a failure is reported and shown.
 */
public final class LoginCompleteListener implements OnCompleteListener<AuthResult> {
    public final LoginFragment fragment;

    public LoginCompleteListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            fragment.getViewModel().handleIntent(LoginViewIntent.Permissions.Dismiss.instance);
        } else {
            fragment.getViewModel().handleIntent(new LoginViewIntent.SignIn.SignInError(task.getException()));
            // The generic error is shown on the fragment as well as sent as an intent, so the user
            // sees the failure no matter what the view model does with it.
            FragmentUtilsKt.showGenericError(fragment);
        }
    }
}
