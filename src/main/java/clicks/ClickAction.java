/*
 * Turns a multipurpose dialog button click into a confirm or dismiss intent on the dialog's view
 * model.
 */
package clicks;

import android.view.View;

import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewIntent;

/** Click on a multipurpose dialog button; kind 15 is the positive button (Confirm), any other kind the negative one (Dismiss). */
public final class ClickAction implements View.OnClickListener {
    public final MultiPurposeDialogFragment fragment;
    public final int kind;

    public ClickAction(MultiPurposeDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // E.g. kind 15 sends Confirm.INSTANCE, while kind 16 or any other value sends Dismiss, so
        // only that exact number confirms.
        fragment.getViewModel().handleIntent(kind == 15 ? MultiPurposeViewIntent.Confirm.INSTANCE : MultiPurposeViewIntent.Dismiss.INSTANCE);
    }
}
