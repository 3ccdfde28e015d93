/*
 * Handles the login button. It reads canLogin from the view model's current state and starts phone
 * verification for the fragment only when canLogin is true.
 */
package io.dorvodex.app.ui.auth.login;

import android.view.View;

import app.login.listeners.PhoneVerificationAction;

/**
 * The login button: with a valid number and the terms accepted, asks for the SMS code.
 */
public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginSubmitClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A click while canLogin is false does nothing and shows no message.
        if (fragment.getViewModel().state.getCanLogin()) {
            new PhoneVerificationAction(fragment).invoke();
        }
    }
}
