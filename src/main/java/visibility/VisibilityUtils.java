/*
 * A null button is hidden; a resource id other than 0 alone shows it, and text counts only when it
 * is not blank, so "  " hides it.
 */
package visibility;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

/** Whether a dialog button is shown: it has a string resource or a non-blank text. */
public final class VisibilityUtils {
    public static boolean isVisible(MultiPurposeContent.DialogButton button) {
        return button != null && (button.getResId() != 0 || (button.getText() != null && !button.getText().isBlank()));
    }
}
