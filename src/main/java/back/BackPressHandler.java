/*
 * Back-press callback created enabled with an empty handler, so while registered it consumes back
 * presses and nothing happens.
 */
package back;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressHandler() {
        super(true);
    }
}
