/*
 * Starts Firebase phone-number verification for the number held in the login view model state,
 * then sends a sign-in Reset intent. It returns early, doing nothing, when the state has no number
 * or the number can't be formatted to E.164 with the fragment's country. The fragment's
 * PhoneAuthCallbacks receive the verification results, and a resend token from state is attached
 * when present.
 */
package app.login.listeners;

import android.telephony.PhoneNumberUtils;

import com.google.firebase.auth.FirebaseAuth;

import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewState;
import io.dorvodex.app.ui.auth.login.PhoneAuthCallbacks;

import java.util.concurrent.TimeUnit;

import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PhoneVerificationAction extends Lambda implements Function0 {

    public final LoginFragment fragment;

    public PhoneVerificationAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LoginFragment fragment = this.fragment;

        LoginViewState state = fragment.getViewModel().state;
        String phone = state.getPhoneNumber();
        if (phone == null) {
            return Unit.INSTANCE;
        }

        String country = LoginFragment.COUNTRY;
        Intrinsics.checkNotNullExpressionValue(country, "LoginFragment.COUNTRY");
        String formatNumber = PhoneNumberUtils.formatNumberToE164(phone, country);
        if (formatNumber == null) {
            return Unit.INSTANCE;
        }

        PhoneAuthProvider.ForceResendingToken token = state.getToken();
        FirebaseAuth auth = FirebaseAuth.getInstance();

        // Timeout of 20 seconds; converting seconds to seconds leaves the value at 20.
        Long l = 20L;

        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(auth);
        builder.setPhoneNumber(formatNumber);
        TimeUnit units = TimeUnit.SECONDS;
        builder.setTimeout(units.convert(l.longValue(), units), units);
        builder.setActivity(fragment.requireActivity());
        PhoneAuthCallbacks callbacks = fragment.callbacks;
        // The fragment's callbacks must be assigned before this runs, otherwise
        // UninitializedPropertyAccessException is thrown before any request is sent.
        if (callbacks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            throw null;
        }
        builder.setCallbacks(callbacks);
        if (token != null) {
            builder.setForceResendingToken(token);
        }
        PhoneAuthOptions options = builder.build();
        PhoneAuthProvider.verifyPhoneNumber(options);

        // verifyPhoneNumber returns without waiting for the result, so the Reset intent is sent as
        // soon as the request starts.
        fragment.getViewModel().handleIntent(LoginViewIntent.SignIn.Reset.instance);
        return Unit.INSTANCE;
    }
}
