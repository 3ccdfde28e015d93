/*
 * Posts a KeyboardHider for an input view once it loses focus; focus gain is ignored.
 */
package app.login.listeners;

import android.view.View;

import ui.bottomappbar.KeyboardHider;

import kotlin.jvm.internal.Intrinsics;

public final class SecondInputFocusLostListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View input, boolean focused) {
        if (focused) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(input, "input");
        // Runs later from the view's message queue, not inside this callback.
        input.post(new KeyboardHider(input));
    }
}
