/*
 * Runnable that carries out one of two deferred UI actions, chosen by an integer fixed at
 * construction. The untyped target is cast in run() to whatever type that kind needs, so the
 * caller must pair target and kind correctly.
 */
package app.login.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.android.R;

import io.dorvodex.app.ui.auth.login.LoginFragment;


import kotlin.jvm.internal.Intrinsics;

// Kind 0 opens the privacy screen for a LoginFragment; any other kind scrolls a RecyclerView to the top.
public final class DeferredLoginAction implements Runnable {

    /**
     * Must be a LoginFragment when kind is 0 and a RecyclerView otherwise, or run() throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DeferredLoginAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LoginFragment fragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$this_initLoginTermsInput");
                int navigationKey = R.id.screen_privacy;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(navigationKey, null, null, null);
                return;
            }
            default: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                recyclerView.scrollToPosition(0);
                return;
            }
        }
    }
}
