/*
 * Reports each finished edit of the code field to the login view model as an UpdateCode intent
 * carrying the text and the result of a length check.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewModel;

public final class PasswordInputWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public PasswordInputWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        String password = String.valueOf(editable);
        // Valid means at least 6 characters: 5 gives false and 6 gives true; a null editable
        // becomes "null", length 4, so it gives false.
        boolean isValid = String.valueOf(editable).length() >= 6;
        viewModel.handleIntent(new LoginViewIntent.Input.UpdateCode(password, isValid));
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
