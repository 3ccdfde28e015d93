/*
 * Reports each finished edit of the phone field to the login view model as an UpdatePhone intent
 * with the raw text and whether it formats to E.164 for the fragment's country.
 */
package app.login.listeners;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;

import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public PhoneInputWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        String phone = String.valueOf(editable);
        String number = String.valueOf(editable);
        String country = LoginFragment.COUNTRY;
        // Throws NullPointerException if COUNTRY is null, instead of passing null on to the
        // formatter.
        Intrinsics.checkNotNullExpressionValue(country, "LoginFragment.COUNTRY");

        // formatNumberToE164 returns null when the number can't be parsed or isn't valid for that
        // region, so any non-null result counts as valid.
        boolean isValid = PhoneNumberUtils.formatNumberToE164(number, country) != null;
        viewModel.handleIntent(new LoginViewIntent.Input.UpdatePhone(phone, isValid));
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
