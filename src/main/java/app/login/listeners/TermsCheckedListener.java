/*
 * Forwards every change of the terms checkbox to the login view model as an AcceptTerms intent
 * carrying the new checked state.
 */
package app.login.listeners;

import android.widget.CompoundButton;

import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.login.LoginViewIntent;

import kotlin.jvm.internal.Intrinsics;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginFragment fragment;

    public TermsCheckedListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        LoginFragment fragment = this.fragment;
        // Throws NullPointerException if the listener was built with a null fragment; the button
        // argument is never read.
        Intrinsics.checkNotNullParameter(fragment, "$this_initLoginTermsInput");
        fragment.getViewModel().handleIntent(new LoginViewIntent.Input.AcceptTerms(checked));
    }
}
