/*
 * Posts a KeyboardHider for an input view whenever that view loses focus; gaining focus does
 * nothing.
 */
package app.login.listeners;

import android.view.View;

import ui.bottomappbar.KeyboardHider;

import kotlin.jvm.internal.Intrinsics;

public final class InputFocusLostListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View input, boolean focused) {
        if (focused) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(input, "input");
        // Posted to the view's message queue, so it runs after this callback returns.
        input.post(new KeyboardHider(input));
    }
}
