package app.login.listeners;

import android.telephony.PhoneNumberUtils;

import com.google.firebase.auth.FirebaseAuth;

import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.app.ui.auth.login.LoginViewState;
import io.dorvodex.app.ui.auth.login.PhoneAuthCallbacks;

import java.util.concurrent.TimeUnit;

import phoneauth.v_2;
import phoneauth.w_2;

import vt.l_2;
import vt.m_2;

public final class PhoneVerificationAction extends m_2 implements ut.a_2 {

    public final LoginFragment fragment;

    public PhoneVerificationAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        LoginFragment fragment = this.fragment;

        // Reads state directly; a missing phone or one that cannot be formatted to E.164 ends
        // quietly with no request.
        LoginViewState state = fragment.getViewModel().state;
        String phone = state.getPhoneNumber();
        if (phone == null) {
            return jt.l_2.a;
        }

        String country = LoginFragment.COUNTRY;
        l_2.e(country, "LoginFragment.COUNTRY");
        String formatNumber = PhoneNumberUtils.formatNumberToE164(phone, country);
        if (formatNumber == null) {
            return jt.l_2.a;
        }

        w_2 token = state.getToken();
        FirebaseAuth auth = a1.a_2.v();

        // Verification timeout of 20 seconds; converting seconds to seconds leaves it at 20.
        Long l = 20L;

        v_2.a_2 builder = new v_2.a_2(auth);
        builder.b = formatNumber;
        TimeUnit units = TimeUnit.SECONDS;
        builder.c = units.convert(l.longValue(), units);
        builder.f = fragment.requireActivity();
        PhoneAuthCallbacks callbacks = fragment.callbacks;
        // Callbacks must be set on the fragment before this runs, otherwise this throws.
        if (callbacks == null) {
            l_2.l("callbacks");
            throw null;
        }
        builder.d = callbacks;
        // A stored resend token is passed only when present, so a first request goes out without
        // one.
        if (token != null) {
            builder.g = token;
        }
        v_2 options = builder.a();
        options.a.getClass();
        FirebaseAuth.f(options);

        // Sign-in state is reset right after the request is sent, before any callback result
        // arrives.
        fragment.getViewModel().handleIntent(LoginViewIntent.SignIn.Reset.INSTANCE);
        return jt.l_2.a;
    }
}
