/*
 * Runnable that hides the soft keyboard for the window the stored view belongs to.
 */
package ui.bottomappbar;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHider implements Runnable {
    public final View view;

    public KeyboardHider(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Fails at once if the view is null, before any service lookup.
        Intrinsics.checkNotNullParameter(this.view, "$this_hideKeyboard");
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(InputMethodManager.class);
        // When the input method service is unavailable, the call does nothing.
        if (imm != null) {
            // Flags of 0 ask for no special hide behaviour.
            imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }
}
