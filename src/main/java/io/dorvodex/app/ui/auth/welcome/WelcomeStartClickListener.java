/*
 * Navigates from the welcome fragment's NavController to screen_login, with no arguments, options
 * or extras.
 */
package io.dorvodex.app.ui.auth.welcome;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.selrovex.android.R;

/**
 * The welcome button: opens the login screen. Split out of the merged app.ui.hilt.ActionClickListener (its case 2).
 */
public final class WelcomeStartClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public WelcomeStartClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.screen_login, null, null, null);
    }
}
