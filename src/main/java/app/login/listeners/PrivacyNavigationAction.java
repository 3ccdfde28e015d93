/*
 * Zero-argument function that navigates from the login fragment to the privacy screen destination
 * through the fragment's NavController and returns Unit.
 */
package app.login.listeners;

import io.dorvodex.app.ui.auth.login.LoginFragment;


import app.selrovex.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PrivacyNavigationAction extends Lambda implements Function0 {

    public final LoginFragment fragment;

    public PrivacyNavigationAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int navigationKey = R.id.screen_privacy;
        // No arguments, nav options or extras are passed.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(navigationKey, null, null, null);
        return Unit.INSTANCE;
    }
}
