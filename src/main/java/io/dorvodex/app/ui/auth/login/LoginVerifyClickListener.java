/*
 * Builds a phone credential from the verification id and code in the view model's state and passes
 * it to the fragment's handleSignInResult.
 */
package io.dorvodex.app.ui.auth.login;

import android.view.View;

import com.google.firebase.auth.PhoneAuthProvider;

/**
 * The verify button: signs in with the verification id and the code typed, once both are there.
 */
public final class LoginVerifyClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginVerifyClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginViewState.PhoneCodes codes = fragment.getViewModel().state.getPhoneCodes();
        // When the state holds no PhoneCodes the click is ignored.
        if (codes != null) {
            fragment.handleSignInResult(PhoneAuthProvider.getCredential(codes.getVerificationId(), codes.getCode()));
        }
    }
}
