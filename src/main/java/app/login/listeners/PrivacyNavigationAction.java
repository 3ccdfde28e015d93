package app.login.listeners;

import io.dorvodex.app.ui.auth.login.LoginFragment;

import app.encoders.q9_2;

import app.selrovex.android.R;

import vt.m_2;

/**
 * Callback that opens the privacy screen from the fragment; it always returns the shared unit
 * value.
 */
public final class PrivacyNavigationAction extends m_2 implements ut.a_2 {

    public final LoginFragment fragment;

    public PrivacyNavigationAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        int navigationKey = R.id.screen_privacy;
        q9_2.g(this.fragment).j(navigationKey, null, null, null);
        return jt.l_2.a;
    }
}
