package app.login.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.android.R;

import io.dorvodex.app.ui.auth.login.LoginFragment;

import app.encoders.q9_2;

import vt.l_2;

// Kind 0 opens the privacy screen for a LoginFragment; any other kind scrolls a RecyclerView to the top.
public final class DeferredLoginAction implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredLoginAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind selects both the action and how target is cast; a target of the wrong type for its
        // kind fails with a ClassCastException.
        switch (this.kind) {
            case 0: {
                LoginFragment fragment = (LoginFragment) this.target;
                l_2.f(fragment, "$this_initLoginTermsInput");
                // Navigation goes through the fragment's controller to the privacy screen with no
                // arguments or options.
                int navigationKey = R.id.screen_privacy;
                q9_2.g(fragment).j(navigationKey, null, null, null);
                return;
            }
            default: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                l_2.f(recyclerView, "$this_apply");
                // Position 0 is the first item, so this returns the list to its top.
                recyclerView.b0(0);
                return;
            }
        }
    }
}
